package app.ui2;

import gb.Function1;
import hb.Lambda;
import wa.Unit;

public final class ResetSearchAction extends Lambda implements Function1 {
    public final PlayerMenu owner;

    public ResetSearchAction(PlayerMenu menu) {
        super(1);

        this.owner = menu;
    }

    @Override
    public Object invoke(Object basePlayer) {
        // The argument is ignored; every call marks the host controller active.
        owner.playerContext.host.getController().setActive(true);
        return Unit.INSTANCE;
    }
}
