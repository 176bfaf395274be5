package app.player3;

import core.Unit;

import functions.Function0;

import runtime.LambdaBase;

final class FlagSetTask extends LambdaBase implements Function0<Unit> {

    public final AppInitializer owner;

    FlagSetTask(AppInitializer owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Callback for the status check sent on stop. Setting the flag makes the next refresh send
     * another check.
     */
    @Override
    public Unit invoke() {
        this.owner.reminderPending = true;
        return Unit.INSTANCE;
    }
}
