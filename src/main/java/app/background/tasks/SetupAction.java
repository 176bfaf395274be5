package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;

/**
 * Deferred call that opens the given VOD item on the controller.
 */
public final class SetupAction extends Lambda implements Function0 {
    public final VodBrowser.Controller action;
    public final VodItem entry;

    public SetupAction(VodBrowser.Controller controller, VodItem vodItem) {
        super(0);
        this.action = controller;
        this.entry = vodItem;
    }

    @Override
    public Object invoke() {
        this.action.open(entry);
        return Unit.INSTANCE;
    }
}
