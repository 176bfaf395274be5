/*
 * One-argument callback that ignores its argument and calls startPlayback(true) on the player of
 * the activity reached through the owner's playerContext, then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetEnabledAction extends Lambda implements Function1 {
    public final ActivityController owner;

    public SetEnabledAction(ActivityController owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object player) {
        this.owner.playerContext.activity.getPlayer().startPlayback(true);
        return Unit.INSTANCE;
    }
}
