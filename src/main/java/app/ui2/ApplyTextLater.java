/*
 * Saves the given text as the player menu type setting, closes the current menu controller and
 * opens a fresh one for the same player context. The new menu is set up and shown by a
 * DialogTaskRunnable posted to the main handler, so it runs on a later turn, after this call has
 * returned.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.http.RequestScheduler;
import app.settings.AppSettings;

public final class ApplyTextLater extends Lambda implements Function0 {
    public final String text;
    public final ActivityController controller;
    public final Activity activity;

    @Override
    public Object invoke() {
        AppSettings.Companion.put(AppSettings.playerMenuType, text);
        controller.dismissIfShowing();
        ActivityController playerMenu = new ActivityController(controller.playerContext);
        Activity activity = this.activity;
        // delay is -1, so the task is always posted at once rather than delayed.
        long delay = Integer.valueOf(-1).longValue();
        DialogTaskRunnable task = new DialogTaskRunnable(null, null, null, playerMenu, activity);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public ApplyTextLater(String text, ActivityController controller, Activity activity) {
        super(0);
        this.text = text;
        this.controller = controller;
        this.activity = activity;
    }
}
