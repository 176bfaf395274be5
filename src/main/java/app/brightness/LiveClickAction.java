/*
 * Click handler of LiveItem. It calls openLive on the host HomeFragment; the activity argument is
 * not used.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class LiveClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final LiveClickAction INSTANCE = new LiveClickAction();
    public LiveClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947175785872651832L);
        StringDecoder.decode(-5947175888951866936L);
        host2.openLive();
        return Unit.INSTANCE;
    }
}
