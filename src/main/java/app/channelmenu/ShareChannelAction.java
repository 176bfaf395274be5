/*
 * Calls LauncherMenu.toggleChannel with the category's key, the captured activity, and three lock
 * preferences in a fixed order: screen off, app switch, then boot.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.brightness.LauncherMenu;
import app.content.Category;
import app.settings.SettingKeys;
import app.store.ExportGroup;

import java.util.Arrays;

public final class ShareChannelAction extends Lambda implements Function0 {
    public final Category channel;
    public final Activity activity;

    @Override public Object invoke() {
        ExportGroup[] prefs = new ExportGroup[3];
        prefs[0] = SettingKeys.lockOnScreenOffPref;
        prefs[1] = SettingKeys.lockOnAppSwitchPref;
        prefs[2] = SettingKeys.lockOnBootPref;
        // Arrays.asList gives a fixed-size list backed by the array, so the list cannot grow or
        // shrink.
        LauncherMenu.toggleChannel(this.channel.key, Arrays.asList(prefs), this.activity);
        return Unit.INSTANCE;
    }

    public ShareChannelAction(Category channel, Activity activity) {
        super(0);
        this.channel = channel;
        this.activity = activity;
    }
}
