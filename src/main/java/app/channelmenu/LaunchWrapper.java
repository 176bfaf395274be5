/*
 * Binds a ChannelManagerScreen to an activity, so that invoking this no-argument function calls
 * the screen's showMenu with that activity and returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class LaunchWrapper extends Lambda implements Function0 {
    public final ChannelManagerScreen host;
    public final Activity activity;

    public LaunchWrapper(ChannelManagerScreen host, Activity activity) {
        super(0);
        this.host = host;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.host.showMenu(this.activity);
        return Unit.INSTANCE;
    }
}
