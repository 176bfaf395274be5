/*
 * Binds one category into a channel-menu row. It sets the icon, title, pending-item counter and
 * optional subtitle, then wires click and long-click back to the menu. The holder comes from the
 * ChannelHolderFactory given to the ItemPresenter constructor. bindItem casts both holder and
 * item, so this presenter only works when it receives ChannelCounterHolder views and Category2
 * items.
 */
package app.browse2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.actions.ChannelManager;
import app.brightness.LongClickHandler;
import app.content.Category2;
import app.ui.ItemPresenter;
import app.ui2.ClickDispatcher;

public final class CategoryBinder extends ItemPresenter<androidx.leanback.widget.Presenter.ViewHolder, Object> {
    public final ChannelMenu menu;

    public CategoryBinder(LayoutInflater inflater, ChannelMenu menu, int layoutRes, ChannelHolderFactory viewHolderFactory) {
        super(inflater, layoutRes, viewHolderFactory);
        this.menu = menu;
    }

    @Override
    public void bindItem(androidx.leanback.widget.Presenter.ViewHolder holder, Object item) {
        final ChannelMenu.ChannelCounterHolder channelHolder = (ChannelMenu.ChannelCounterHolder) holder;
        final Category2 category = (Category2) item;

        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = category.iconProvider.getValue();
        // Falls back to the type's icon when the icon provider yields null.
        channelHolder.icon.showMaterialIcon(icon == null ? category.type.icon : icon);
        channelHolder.titleView.setText(category.name);
        // A null pendingItems list counts as zero, so the counter view is hidden for it.
        int pendingCount = category.pendingItems != null ? category.pendingItems.size() : 0;
        channelHolder.counter.setVisibility(pendingCount > 0 ? View.VISIBLE : View.GONE);
        // The count is recomputed here with the same null guard instead of reusing pendingCount,
        // and formatCount gets 99 and "99+" alongside it.
        channelHolder.counter.setText(ChannelManager.instance.formatCount(Integer.valueOf(category.pendingItems != null ? category.pendingItems.size() : 0), 99, "99+", ""));
        TextView subtitle = channelHolder.subtitleView;
        // subtitleView may be null, in which case the description is not set.
        if (subtitle != null) {
            subtitle.setText(category.descriptionProvider.getValue());
        }
        // Click goes to ClickDispatcher with code 1 and long-click to LongClickHandler with code
        // 2. Setting new listeners replaces any left on a recycled view from an earlier bind.
        channelHolder.view.setOnClickListener((View.OnClickListener) new ClickDispatcher(menu, item, 1));
        channelHolder.view.setOnLongClickListener((View.OnLongClickListener) new LongClickHandler(menu, item, 2));
    }
}
