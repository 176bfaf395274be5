/*
 * Wraps a no-argument Kotlin function so that VlcPlayer.runOnVlcThread can hand it to
 * TaskScheduler; invoking it runs the wrapped action and returns Unit.
 */
package vlcplayer;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CallbackRunner extends Lambda<Unit> implements Function0<Unit> {

    public final Function0<Unit> action;

    public CallbackRunner(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
