/*
 * Shows the channel manager's menu again in the captured activity each time it is invoked.
 * OpenPremiumAction hands it to a dialog as the callback to run.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class ReloadCategoriesAction extends Lambda implements Function0 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    @Override public Object invoke() {
        this.manager.showMenu(this.activity);
        return Unit.INSTANCE;
    }

    public ReloadCategoriesAction(ChannelManagerScreen manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }
}
