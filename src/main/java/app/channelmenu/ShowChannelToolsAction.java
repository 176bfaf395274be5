/*
 * Deferred action that calls LauncherMenu.toggleChannel with the category's key, a fixed list of
 * three SettingKeys groups and the activity.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;

import app.brightness.LauncherMenu;
import app.content.Category;
import app.store.ExportGroup;
import app.settings.SettingKeys;

public final class ShowChannelToolsAction extends Lambda implements Function0 {
    public final Category channel;
    public final Activity activity;

    public ShowChannelToolsAction(Category category, Activity activity) {
        super(0);
        this.channel = category;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // The key is read when the action runs, so later changes to the category's key are picked
        // up.
        String key = this.channel.key;
        // Arrays.asList keeps the order screen-off, app-switch, boot and gives a fixed-size list,
        // so toggleChannel cannot add entries to it or remove any.
        ExportGroup[] entries = new ExportGroup[3];
        entries[0] = SettingKeys.lockOnScreenOffPref;
        entries[1] = SettingKeys.lockOnAppSwitchPref;
        entries[2] = SettingKeys.lockOnBootPref;
        LauncherMenu.toggleChannel(key, Arrays.asList(entries), this.activity);
        return Unit.INSTANCE;
    }
}
