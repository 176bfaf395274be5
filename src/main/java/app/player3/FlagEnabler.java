/*
 * Callback that sets the initializer's reminderPending flag, so the next refresh sends another
 * status check; AppInitializer passes it from onRefresh.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




final class FlagEnabler extends Lambda<Unit> implements Function0<Unit> {

    public final AppInitializer owner;

    FlagEnabler(AppInitializer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Unit invoke() {
        this.owner.reminderPending = true;
        return Unit.INSTANCE;
    }
}
