/*
 * Function that takes a sort-order string, stores it on the host VodFragment and in a setting,
 * then reloads the current directory.
 */
package app.channelmenu;

import app.settings.SettingKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringSetter extends Lambda implements Function1 {
    public final SettingsPanel owner;

    public StringSetter(SettingsPanel settingsPanel) {
        super(1);
        this.owner = settingsPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The fragment field is written first and the preference second, and both are written
        // before the reload below runs.
        this.owner.host.sortOrder = str;
        SettingKeys.restrictedDurationPref.set(str);
        VodFragment host = this.owner.host;
        VodFragment.navigateToDirDefault(host, host.getCurrentDir(), null, false, 6);
        return Unit.INSTANCE;
    }
}
