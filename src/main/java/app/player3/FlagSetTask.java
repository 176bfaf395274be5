/*
 * Callback that sets the initializer's reminderPending flag, so the next refresh sends a status
 * check; AppInitializer passes it from onStop.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




final class FlagSetTask extends Lambda<Unit> implements Function0<Unit> {

    public final AppInitializer owner;

    FlagSetTask(AppInitializer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        this.owner.reminderPending = true;
        return Unit.INSTANCE;
    }
}
