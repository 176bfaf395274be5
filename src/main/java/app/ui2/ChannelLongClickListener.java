package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.view.View;

import app.channelmenu.ChannelMenu;
import app.content.Channel;
import app.http.RequestScheduler;
import player2.PlaybackController;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    public final ActivityController.ItemPresenter clickState;
    public final ActivityController.PlayerMenuItem onSelect;
    public final ActivityController controller;
    public final Channel item;

    public ChannelLongClickListener(ActivityController.ItemPresenter clickState, ActivityController.PlayerMenuItem onSelect, ActivityController controller, Channel channel) {
        this.clickState = clickState;
        this.onSelect = onSelect;
        this.controller = controller;
        this.item = channel;
    }

    /**
     * The long-click time is recorded first, with the same clockOffsetMs, so ChannelClickListener2
     * drops the click that follows within 2000 ms. A menu item runs its onLongClick, a channel opens its
     * channel menu. The event is always consumed.
     */
    @Override
    public final boolean onLongClick(View v) {
        ActivityController.ItemPresenter clickState2 = this.clickState;
        ActivityController.PlayerMenuItem onSelect2 = this.onSelect;
        ActivityController controller2 = this.controller;
        Channel channel = this.item;
        clickState2.lastIndex = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        if (onSelect2 != null) {
            Function2<PlaybackController, ActivityController, Unit> onLongClick = onSelect2.onLongClick;
            if (onLongClick != null) {
                onLongClick.invoke(controller2.playerContext, controller2);
            }
        } else if (channel != null) {
            ChannelMenu.showWithDefaults(ChannelMenu.INSTANCE, channel, controller2.playerContext.activity, null, null, null, 28);
        }
        return true;
    }
}
