/*
 * Click handler of SettingsItem. It calls openSettings on the host HomeFragment, passing along the
 * activity it received.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.strings.StringDecoder;

import app.player3.HomeFragment;

public final class SettingsClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public static final SettingsClickAction INSTANCE = new SettingsClickAction();
    public SettingsClickAction() {
        super(2);
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947177512449504824L);
        StringDecoder.decode(-5947177529629374008L);
        host2.openSettings(activity);
        return Unit.INSTANCE;
    }
}
