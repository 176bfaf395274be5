/*
 * A no-argument function object. It passes its stored path and activity to
 * LauncherMenu.toggleChannel along with a fixed list of three setting keys: lockOnShakePref,
 * lockOnVolumePref and lockOnPowerPref.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;

import app.brightness.LauncherMenu;
import app.settings.SettingKeys;

public final class ChannelLogoAction extends Lambda implements Function0 {
    public final String path;
    public final Activity activity;

    @Override
    public Object invoke() {
        String str = this.path;
        // The key list is rebuilt on every invoke, always in the same order.
        LauncherMenu.toggleChannel(str, Arrays.asList(SettingKeys.lockOnShakePref, SettingKeys.lockOnVolumePref, SettingKeys.lockOnPowerPref), this.activity);
        return Unit.INSTANCE;
    }

    public ChannelLogoAction(String str, Activity activity) {
        super(0);
        this.path = str;
        this.activity = activity;
    }
}
