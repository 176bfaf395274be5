/*
 * Calls LauncherMenu.toggleChannel with the channel's number, the activity, and a fixed list of
 * three SettingKeys entries: the lock-on-timeout, lock-on-widget and lock-on-notification
 * preferences.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import app.settings.SettingKeys;
import app.brightness.LauncherMenu;
import app.content.Channel;
import app.store.ExportGroup;

public final class ShowProviderOptions extends Lambda implements Function0 {
    public final Activity activity;
    public final Channel provider;

    public ShowProviderOptions(Channel channel, Activity activity) {
        super(0);
        this.provider = channel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Channel channel = this.provider;
        Activity activity = this.activity;
        String channelId = channel.number;
        // The three entries are passed in this order. Arrays.asList wraps the array in a
        // fixed-size list without copying it.
        ExportGroup[] exportGroupArray = new ExportGroup[]{SettingKeys.lockOnTimeoutPref, SettingKeys.lockOnWidgetPref, SettingKeys.lockOnNotificationPref};
        List list = Arrays.asList(exportGroupArray);
        LauncherMenu.toggleChannel(channelId, list, activity);
        return Unit.INSTANCE;
    }
}
