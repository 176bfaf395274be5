/*
 * Stateless singleton action that flips the stored showInfo setting by reading its current boolean
 * and writing back the negation through writeBooleanTimer. SettingsPanel binds it to the
 * show_info_before_vod row.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class ShowInfoToggle extends Lambda implements Function0 {
    public static final ShowInfoToggle INSTANCE = new ShowInfoToggle();

    @Override
    public Object invoke() {
        AppSettings.Companion companion = AppSettings.Companion;
        companion.writeBooleanTimer(AppSettings.showInfo, !AppSettings.readBoolean(AppSettings.showInfo, false, 1, null));
        return Unit.INSTANCE;
    }

    public ShowInfoToggle() {
        super(0);
    }
}
