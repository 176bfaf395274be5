/*
 * Singleton no-argument function that starts a new thread running DelayedRestart.INSTANCE and
 * returns Unit. TaskScheduler.setDozeMode schedules it.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DozeEntryAction extends Lambda implements Function0 {
    public static final DozeEntryAction INSTANCE = new DozeEntryAction();

    public DozeEntryAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        new Thread(DelayedRestart.INSTANCE).start();
        return Unit.INSTANCE;
    }
}
