/*
 * Binds rows holding either a category or a channel into a ChannelCounterHolder made by
 * GroupHolderFactory. A category shows the image at epgName when that is set, else its type's
 * icon. A channel binds the icon from the channel itself and shows its display name. Neither kind
 * shows a counter.
 */
package app.browse2;

import android.view.LayoutInflater;
import android.view.View;

import app.content.Category;
import app.content.Channel;
import app.ui.ItemPresenter;

public final class MixedItemAdapter extends ItemPresenter<androidx.leanback.widget.Presenter.ViewHolder, Object> {
    public final ChannelMenu menu;

    public MixedItemAdapter(LayoutInflater inflater, ChannelMenu menu, int layoutRes, GroupHolderFactory viewHolderFactory) {
        super(inflater, layoutRes, viewHolderFactory);
        this.menu = menu;
    }

    @Override
    public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object item) {
        final ChannelMenu.ChannelCounterHolder channelHolder = (ChannelMenu.ChannelCounterHolder) holder;

        if (item instanceof Category) {
            Category category = (Category) item;
            if (category.epgName != null) {
                channelHolder.icon.showImageUrl(category.epgName);
            } else {
                channelHolder.icon.showMaterialIcon(category.type.icon);
            }
            channelHolder.titleView.setText(category.name);
            channelHolder.counter.setVisibility(View.GONE);
        } else if (item instanceof Channel) {
            Channel channel = (Channel) item;
            channelHolder.icon.bind(channel);
            channelHolder.titleView.setText(channel.getDisplayName());
            channelHolder.counter.setVisibility(View.GONE);
        }
        // Listeners are attached for every item, including one that is neither a Category nor a
        // Channel. Such a row keeps the icon and title its view last held.
        channelHolder.view.setOnClickListener((View.OnClickListener) new ItemClickListener(menu, item));
        channelHolder.view.setOnLongClickListener((View.OnLongClickListener) new ItemLongClickListener2(menu, item));
    }
}
