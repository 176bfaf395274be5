/*
 * Decides whether the action stored for a numeric code is due and, if so, posts it to
 * RequestScheduler.mainHandler wrapped in an ActionRunnable. The last run time comes from the
 * ExportKey snapshot. ReloadRunnable writes it there as seconds past a fixed base, under the
 * code's decimal string. The callback ActionRunnable gives the action leads to ReloadRunnable, so
 * a run that calls back moves the stored time forward.
 */
package app.template;

import android.os.Handler;
import app.http.RequestScheduler;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.http.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Map;

public final class DelayedAction extends Lambda<Unit> implements Function0<Unit> {

    /**
     * In decimal form this is both the settings key and the ActionRunnable name.
     */
    public final int code;

    /**
     * Time in milliseconds that must pass after the last recorded run before the action is due
     * again.
     */
    public final long offsetMillis;

    public final Function1<Function0<Unit>, Unit> action;

    @Override
    public final Unit invoke() {
        String key = String.valueOf(this.code);
        SettingsSnapshot snapshot = ExportKey.INSTANCE.get();
        Map<String, String> values;
        String stored;
        Integer parsed;
        int storedSeconds;
        // Any missing link counts as 0 stored seconds: no snapshot, no map, no entry, or text that
        // is not an integer. That puts the last run at the base time itself.
        if (snapshot != null && (values = snapshot.values) != null && (stored = values.get(key)) != null && (parsed = StringsKt.toIntOrNull(stored)) != null) {
            storedSeconds = parsed;
        } else {
            storedSeconds = 0;
        }
        // Stored seconds are counted from a fixed base time.
        int timestamp = storedSeconds + 1625769738;
        // With offsetMillis of 0 or less, the check goes ahead only when timestamp is 0 or
        // negative.
        if (this.offsetMillis > 0L || timestamp <= 0) {
            // The due time is JsonUtils.secondsToMillis of the timestamp plus offsetMillis.
            long dueTime = JsonUtils.secondsToMillis(timestamp) + this.offsetMillis;
            RequestScheduler scheduler = RequestScheduler.INSTANCE;
            // The due time is compared with the device clock shifted by
            // RequestScheduler.clockOffsetMs, the same corrected time ReloadRunnable stores.
            // Example: a last run 100 s past the base and an offsetMillis of 60000 make the action
            // due once corrected time passes base plus 160 s.
            if (dueTime < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                Function1<Function0<Unit>, Unit> action = this.action;
                // The delay is -1, so the runnable goes through post at once rather than
                // postDelayed.
                long delay = Integer.valueOf(-1).longValue();
                ActionRunnable runnable = new ActionRunnable(null, null, null, action, key);
                if (delay <= 0L) {
                    ((Handler) RequestScheduler.mainHandler.getValue()).post((Runnable) runnable);
                } else {
                    ((Handler) RequestScheduler.mainHandler.getValue()).postDelayed((Runnable) runnable, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DelayedAction(int code, long offsetMillis, Function1<? super Function0<Unit>, Unit> action) {
        super(0);
        this.code = code;
        this.offsetMillis = offsetMillis;
        this.action = (Function1) action;
    }
}
