/*
 * Checks an entered code and returns true when it unlocks. A match with the parental lock code
 * counts only if it is not also the master PIN, and it records the unlock time in
 * ParentalLock.unlockedAt on the offset-adjusted clock. A match with UNLOCK_CODE also counts. On
 * success, if EXIT_ON_UNLOCK is on, the flag is turned off and an ActivityCloser for the activity
 * is posted to the main handler.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ActivityCloser;
import app.background.tasks.ParentalLock;
import app.http.JsonUtils;
import app.http.RequestScheduler;
import app.settings.Preferences;

public final class SessionCheck extends Lambda implements Function1 {
    public final Activity activity;

    public SessionCheck(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        boolean z = false;
        // Entering the master PIN never counts as a parental lock match, though it still unlocks
        // if it equals UNLOCK_CODE.
        boolean z2 = Intrinsics.areEqual(str, JsonUtils.nullIfEmpty(ParentalLock.code.getValue())) && !Intrinsics.areEqual(str, Preferences.MASTER_PIN.stringValue());
        if (z2) {
            ParentalLock.unlockedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        }
        if (z2 || Intrinsics.areEqual(str, Preferences.getString$default(Preferences.UNLOCK_CODE, false, 1, null))) {
            Activity current = activity;
            // The cached flag is read first and filled from EXIT_ON_UNLOCK only while it is null,
            // so later checks skip the preference lookup.
            Boolean bool = app.kids.KidsModeCache.value;
            if (bool == null) {
                bool = Boolean.valueOf(Preferences.getBoolean$default(Preferences.EXIT_ON_UNLOCK, false, 1, null));
                app.kids.KidsModeCache.value = bool;
            }
            if (bool.booleanValue()) {
                // The preference and the cache are both cleared, so the exit happens once per
                // enabled flag.
                Preferences.Companion.set(Preferences.EXIT_ON_UNLOCK, Boolean.FALSE);
                app.kids.KidsModeCache.value = Boolean.FALSE;
                // The delay is -1, so delay <= 0 holds and the closer is always posted without
                // delay.
                long delay = Integer.valueOf(-1).longValue();
                ActivityCloser activityCloser = new ActivityCloser(null, null, null, current);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(activityCloser);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(activityCloser, delay);
                }
            }
            // Reached on any successful match, whether or not the activity is closed.
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
