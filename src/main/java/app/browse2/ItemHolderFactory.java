/*
 * Shared factory passed to ShowPresenter. It wraps each inflated item view in a ChannelViewHolder,
 * whose constructor looks up the icon, title, channel-title and progress views by id.
 */
package app.browse2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;


public final class ItemHolderFactory extends Lambda<JustStartedRow.ChannelViewHolder> implements Function1<View, JustStartedRow.ChannelViewHolder> {
    public static final ItemHolderFactory instance = new ItemHolderFactory();

    public ItemHolderFactory() {
        super(1);
    }

    @Override // Function1
    public final JustStartedRow.ChannelViewHolder invoke(View view) {
        View view2 = view;
        return new JustStartedRow.ChannelViewHolder(view2);
    }
}
