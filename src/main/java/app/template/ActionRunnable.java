/*
 * Runs a stored action once and hands it a KeyTimestampTask built from name as its callback. Any
 * Exception the action throws goes to RequestScheduler.reportError with a null message instead of
 * leaving run.
 */
package app.template;

import app.http.RequestScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.lang.ref.WeakReference;

public final class ActionRunnable implements Runnable {

    public final Function1<Function0<Unit>, Unit> action;

    public final String name;

    @Override
    public final void run() {
        try {
            // The action decides whether and when to call the callback. Only when it does is the
            // current time recorded under name.
            this.action.invoke(new KeyTimestampTask(name));
        } catch (Exception exception) {
            RequestScheduler.INSTANCE.reportError(exception, (String) null);
        }
    }

    public ActionRunnable(WeakReference first, WeakReference second, WeakReference third, Function1 action, String name) {
        super();
        this.action = (Function1) action;
        this.name = name;
    }
}
