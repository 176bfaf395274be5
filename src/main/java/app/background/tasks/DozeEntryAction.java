package app.background.tasks;

import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Every invocation starts DelayedRestart on a new thread outside the executor.
 */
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
