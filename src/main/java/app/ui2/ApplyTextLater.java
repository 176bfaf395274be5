package app.ui2;

import android.app.Activity;
import android.os.Handler;

import app.http.RequestScheduler;
import app.settings.AppSettings;

/**
 * Saves the text as the last search, then replaces the open menu with a new one for the same
 * player context.
 */
public final class ApplyTextLater extends hb.i_2 implements gb.a_2 {
    public final String text;
    public final PlayerMenu controller;
    public final Activity activity;

    @Override
    public Object invoke() {
        AppSettings.Companion.put(AppSettings.lastSearchKey, text);
        // The current menu is dismissed before the new one is posted, so the two are never shown
        // together.
        controller.dismissIfShowing();
        PlayerMenu playerMenu = new PlayerMenu(controller.playerContext);
        RequestScheduler scheduler = RequestScheduler.INSTANCE;
        Activity activity = this.activity;
        // The delay is always -1, so showing is posted at once.
        long delay = Integer.valueOf(-1).longValue();
        DialogTaskRunnable task = new DialogTaskRunnable(null, null, null, playerMenu, activity);
        if (delay <= 0L) {
            ((Handler) ((wa.e) RequestScheduler.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((wa.e) RequestScheduler.mainHandler).getValue()).postDelayed(task, delay);
        }
        return wa.h_2.a;
    }

    public ApplyTextLater(String text, PlayerMenu controller, Activity activity) {
        super(0);
        this.text = text;
        this.controller = controller;
        this.activity = activity;
    }
}
