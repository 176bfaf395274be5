/*
 * Opens the tracks menu on its ActivityController, forwarding onDone unchanged to showTracksMenu.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunAfterAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;
    public final ActivityController owner;

    @Override
    public Object invoke() {
        owner.showTracksMenu(onDone);
        return Unit.INSTANCE;
    }

    public RunAfterAction(ActivityController owner, Function0<Unit> onDone) {
        super(0);
        this.owner = owner;
        this.onDone = onDone;
    }
}
