package app.player3;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.actions.PlayerActions;
import app.actions.ChannelManager;
import app.channelmenu.ProviderEditFragment;
import app.epg.ProgramGuide;
import app.strings.StringDecoder;
import app.ui2.ConfigController;

import player2.PlaybackController;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.beast.reloaded.R;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ControlClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerActivity activity = null;
        switch (this.kind) {
            case 0:
                VodPlayController ref = (VodPlayController) this.target;
                if (ref.getHudViews().menuList.getVisibility() == View.VISIBLE) {
                    ref.getHudViews().menuList.setVisibility(View.GONE);
                    return;
                } else {
                    VodPlayController.showMenu$default(ref, null, 1);
                    return;
                }
            case 1:
                Function1 access = (Function1) this.target;
                int zero = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211996741924408L);
                access.invoke(view);
                return;
            case 2:
                PlayerHud playerHud = (PlayerHud) this.target;
                PlaybackController playback = playerHud.playback;
                if ((playback == null ? null : playback).paused) {
                    ChannelManager uiHelper = ChannelManager.instance;
                    PlayerActivity hudActivity = playerHud.activity;
                    PlayerActivity screenLockedActivity = hudActivity == null ? null : hudActivity;
                    uiHelper.showMessage(screenLockedActivity, OttApplication.getInstance().getString(R.string.screen_is_locked), null);
                    return;
                }
                PlayerActions playerActions = PlayerActions.INSTANCE;
                PlaybackController teleguide = playback == null ? null : playback;
                PlayerActivity hudActivity2 = playerHud.activity;
                playerActions.scheduleTeleguideNow(teleguide, hudActivity2 != null ? hudActivity2 : activity);
                return;
            case 3:
                ConfigController presenter = (ConfigController) this.target;
                ConfigController.handleBackPress(presenter, 0, false, true, 3);
                return;
            default:
                ((ProgramGuide) this.target).scrollBack();
                return;
        }
    }
}
