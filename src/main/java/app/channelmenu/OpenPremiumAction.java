/*
 * Opens a visibility dialog with no item and hands it a ReloadCategoriesAction whose invocation
 * shows the channel manager's menu again for the same activity. The dialog object is not kept.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

public final class OpenPremiumAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen manager;

    @Override public Object invoke() {
        new MarkVisibilityDialog(this.activity, null, null, new ReloadCategoriesAction(this.manager, this.activity), true, null, 38);
        return Unit.INSTANCE;
    }

    public OpenPremiumAction(Activity activity, ChannelManagerScreen manager) {
        super(0);
        this.activity = activity;
        this.manager = manager;
    }
}
