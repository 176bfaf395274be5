package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred call that refreshes the given controller and returns Unit.INSTANCE.
 */
public final class ActionTask extends Lambda implements Function0 {
    public final VodBrowser.Controller action;

    public ActionTask(VodBrowser.Controller controller) {
        super(0);
        this.action = controller;
    }

    @Override
    public Object invoke() {
        this.action.refresh();
        return Unit.INSTANCE;
    }
}
