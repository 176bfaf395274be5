/*
 * Click listener that passes the stored category and channel to ConfigController.openDetails for
 * the stored presenter, together with whatever the shared ObjectRef holds. The ref is read in
 * onClick, so a change to its element after construction is picked up.
 */
package app.ui2;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.view.View;

import app.content.Category;
import app.content.Channel;

public final class ChannelClickListener implements View.OnClickListener {
    public final Channel item;
    public final ObjectRef source;
    public final Category group;
    public final ConfigController presenter;

    public ChannelClickListener(ConfigController presenter, Category group, Channel item, ObjectRef source) {
        this.presenter = presenter;
        this.group = group;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void onClick(View it) {
        ConfigController.openDetails(presenter, group, item, source.element, false, null,
    24);
    }
}
