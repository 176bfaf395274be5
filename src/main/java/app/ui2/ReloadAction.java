package app.ui2;

import gb.Function0;
import hb.LambdaBase;
import wa.Unit;

/**
 * Calls reload on the menu; the Unit result carries no value.
 */
public final class ReloadAction extends LambdaBase implements Function0 {
    public final PlayerMenu target;

    @Override
    public Object invoke() {
        target.reload();
        return Unit.INSTANCE;
    }

    public ReloadAction(PlayerMenu target) {
        super(0);
        this.target = target;
    }
}
