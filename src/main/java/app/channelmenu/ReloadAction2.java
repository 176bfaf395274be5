/*
 * Function0 that calls ChannelManagerScreen.showMenu with the stored activity.
 * ShowCategoriesAction2 passes it as its BottomSheet's second constructor argument.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class ReloadAction2 extends Lambda implements Function0 {

    public final ChannelManagerScreen screen;

    public final Activity activity;


    public ReloadAction2(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.screen = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.screen.showMenu(this.activity);
        return Unit.INSTANCE;
    }
}
