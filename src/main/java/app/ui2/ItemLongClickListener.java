/*
 * Long-click listener bound to one ConfigController and one Channel. A long press calls
 * showItemMenu with that channel, and its result tells whether the click was consumed.
 */
package app.ui2;

import android.view.View;
import app.content.Channel;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ConfigController owner;
    public final Channel item;

    public ItemLongClickListener(ConfigController configViewHolder, Channel channel) {
        this.owner = configViewHolder;
        this.item = channel;
    }

    @Override
    public final boolean onLongClick(View it) {
        final ConfigController _this = this.owner;
        final Channel channel = this.item;
        return _this.showItemMenu(channel);
    }
}
