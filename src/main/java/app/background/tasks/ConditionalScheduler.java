/*
 * One-argument check that compares the given string with the ParentalLock code. It returns FALSE
 * on a mismatch. On a match, it can record the unlock time and then posts the onDone callback to
 * the main-thread handler, returning TRUE.
 */
package app.background.tasks;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.http.RequestScheduler;

public final class ConditionalScheduler extends Lambda implements Function1 {
    public final boolean forceFlag;
    public final Function0<Unit> onDone;

    public ConditionalScheduler(boolean forceFlag, Function0<Unit> onDone) {
        super(1);
        this.forceFlag = forceFlag;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-String argument throws ClassCastException. Intrinsics.areEqual handles null on
        // either side without throwing.
        if (!Intrinsics.areEqual((String) obj, ParentalLock.code.getValue())) {
            return Boolean.FALSE;
        }
        if (this.forceFlag) {
            // The unlock time uses the same clock-offset-adjusted time as the rest of the
            // scheduler code.
            ParentalLock.unlockedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        }
        Function0<Unit> callback = this.onDone;
        // The delay is fixed at -1, so the immediate post branch is the one taken.
        long delay = Integer.valueOf(-1).longValue();
        SafeRunnable safeRunnable = new SafeRunnable(null, null, null, callback);
        if (delay <= 0) {
            Handler mainHandler = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
            mainHandler.post(safeRunnable);
        } else {
            Handler mainHandler2 = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
            mainHandler2.postDelayed(safeRunnable, delay);
        }
        return Boolean.TRUE;
    }
}
