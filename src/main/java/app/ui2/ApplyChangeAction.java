/*
 * Saves a zoom value for the player context's channel, then has the player apply its scale and
 * refreshes the menu items, so that applyScale runs only after the edit with ResetIntValue has
 * been issued.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

public final class ApplyChangeAction extends Lambda implements Function0 {
    public final ActivityController menu;
    public final int srcRect;

    @Override
    public Object invoke() {
        // ResetIntValue turns the value 100 into null, so choosing 100 clears the channel's saved
        // zoom.
        TaskScheduler.metaStore.getItem(menu.playerContext.channel).edit(new ResetIntValue(srcRect));
        menu.playerContext.activity.getPlayer().applyScale();
        menu.updateMenuItems();
        return Unit.INSTANCE;
    }

    public ApplyChangeAction(ActivityController menu, int srcRect) {
        super(0);
        this.menu = menu;
        this.srcRect = srcRect;
    }
}
