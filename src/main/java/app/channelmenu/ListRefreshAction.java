/*
 * Sets the vodStyle setting to "list", then calls openInNewScreen on the owning SettingsPanel's
 * host, so the setting is written before the new screen opens.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class ListRefreshAction extends Lambda implements Function0 {
    public final SettingsPanel owner;

    public ListRefreshAction(SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }

    @Override
    public Object invoke() {
        AppSettings.Companion.setValue(AppSettings.vodStyle, "list");
        this.owner.host.openInNewScreen();
        return Unit.INSTANCE;
    }
}
