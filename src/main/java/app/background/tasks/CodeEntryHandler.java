package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.http.RequestScheduler;

/**
 * Checks a code entered in the parental lock's number dialog. The stored code unlocks: the time
 * of the unlock is kept, so the lock stays open for its duration, and action runs. Another code
 * leaves the dialog open. strict is the caller's mode, kept with the check.
 */
public final class CodeEntryHandler extends Lambda implements Function1 {
    public final boolean strict;
    public final Function0<Unit> action;

    public CodeEntryHandler(boolean strict, Function0<Unit> action) {
        super(1);
        this.strict = strict;
        this.action = action;
    }

    @Override
    public Object invoke(Object entered) {
        if (!Intrinsics.areEqual(entered, ParentalLock.code.getValue())) {
            return Boolean.FALSE;
        }
        ParentalLock.unlockedAt = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
        this.action.invoke();
        return Boolean.TRUE;
    }
}
