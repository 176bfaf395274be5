package app.player3;

import android.view.View;

import app.actions.ChannelManager;
import app.ui.GridController;

import wl.beast.reloaded.R;

public final class PremiumClickListener implements View.OnClickListener {
    public final PlayerMenu.MenuItem item;

    public final VodPlayController holder;

    public final VodPlayController.MenuPresenter callback;

    public PremiumClickListener(PlayerMenu.MenuItem item, VodPlayController holder, VodPlayController.MenuPresenter $callback) {
        this.item = item;
        this.holder = holder;
        this.callback = $callback;
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            PlayerMenu.MenuItem item = this.item;
            VodPlayController holder = this.holder;
            VodPlayController.MenuPresenter callback = this.callback;
            if (item.checked) {
                OttApplication ottApp = OttApplication.NONE;
                if (!OttApplication.getInstance().isBusy()) {
                    ChannelManager.instance.showMessage(holder.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                    return;
                }
            }
            item.action.invoke();
            if (item.visible.invoke().booleanValue()) {
                GridController<PlayerMenu.MenuItem> gridController = callback.items;
                if (gridController != null) {
                    gridController.refresh();
                    return;
                }
                return;
            }
            holder.getHudViews().menuList.setVisibility(8);
        }
    }
}
