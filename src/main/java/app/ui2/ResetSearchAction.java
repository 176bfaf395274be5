package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ResetSearchAction extends Lambda implements Function1 {
    public final ActivityController owner;

    public ResetSearchAction(ActivityController menu) {
        super(1);

        this.owner = menu;
    }

    @Override
    public Object invoke(Object basePlayer) {
        // The argument is ignored; playback restarts on the player now current.
        owner.playerContext.activity.getPlayer().startPlayback(true);
        return Unit.INSTANCE;
    }
}
