/*
 * When the captured activity is a MainActivity with an active HomeFragment, calls
 * switchViews$default on that fragment; in every case it returns Unit.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityRefresh extends Lambda implements Function0 {
    public final android.app.Activity activity;

    @Override public java.lang.Object invoke() {
        app.actions.ChannelManager uiHelper = app.actions.ChannelManager.instance;
        studio.daldefen.ottnavigator.MainActivity mainActivity = null;
        // A null activity or any other type fails instanceof, and a MainActivity without an active
        // player also skips the call; nothing happens then and Unit is still returned.
        if (activity instanceof studio.daldefen.ottnavigator.MainActivity) {
            mainActivity = (studio.daldefen.ottnavigator.MainActivity) activity;
        }
        if (mainActivity != null) {
            app.player3.HomeFragment activePlayer = mainActivity.getActivePlayer();
            if (activePlayer != null) {
                app.player3.HomeFragment.switchViews$default(activePlayer, false, false, true, 3);
            }
        }
        return Unit.INSTANCE;
    }

    public MainActivityRefresh(android.app.Activity activity) {
        super(0);
        this.activity = activity;
    }
}
