package app.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.player3.AppState;

/**
 * Follows the application's activities: passes each one that is created or started to onActivity,
 * and tells whether any activity is alive (isActive) or in the foreground (isForeground).
 */
public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public final Function1<? super Activity, Unit> onActivity;
    public final Function1<? super Activity, Unit> onBackground;
    /** Activities created and not yet destroyed. */
    public int alive;
    /** Activities started and not yet stopped. */
    public int started;

    public ActivityWatcher(Application application, Function1<? super Activity, Unit> onActivity,
                           Function1<? super Activity, Unit> onBackground) {
        this.onActivity = onActivity;
        this.onBackground = onBackground;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Bit 4 of mask means no onBackground was given. */
    public ActivityWatcher(Application application, Function1<? super Activity, Unit> onActivity,
                           Function1<? super Activity, Unit> onBackground, int mask) {
        this(application, onActivity, (mask & 4) != 0 ? null : onBackground);
    }

    public boolean isActive() {
        return alive > 0;
    }

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        alive++;
        onActivity.invoke(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        onActivity.invoke(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppState.lastTimestamp = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The last moment in the foreground: background work checks how long ago it was.
        AppState.lastTimestamp = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
        if (started == 0 && onBackground != null) {
            onBackground.invoke(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        alive--;
    }
}
