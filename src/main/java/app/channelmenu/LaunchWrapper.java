package app.channelmenu;

import android.app.Activity;

import app.lang.Unit;
import app.lang.functions.Function0;
import app.lang.internal.LambdaBase;

/**
 * Defers showing the channel manager menu until invoked. It uses the activity captured at
 * construction.
 */
public final class LaunchWrapper extends LambdaBase implements Function0 {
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
