package app.ui2;

import app.background.tasks.TaskScheduler;
import gb.Function0;
import hb.LambdaBase;
import wa.Unit;

public final class ApplyChangeAction extends LambdaBase implements Function0 {
    public final PlayerMenu menu;
    public final int srcRect;

    @Override
    public Object invoke() {
        // The zoom is stored in the channel meta before apply() and the menu update, so both run
        // after it changes.
        TaskScheduler.metaCache.of(menu.host.channel).edit(new ResetIntValue(srcRect));
        menu.host.player.getScaler().apply();
        PlayerMenu.updateMenu(menu);
        return Unit.INSTANCE;
    }

    public ApplyChangeAction(PlayerMenu menu, int srcRect) {
        super(0);
        this.menu = menu;
        this.srcRect = srcRect;
    }
}
