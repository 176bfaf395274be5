/*
 * No-argument menu action bound to a SettingsPanel: it stores "hor" as the VOD style setting, then
 * asks the panel's host to open in a new screen.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardHorizontalAction extends Lambda implements Function0 {
    /**
     * The panel whose host field reopens the screen; it is set once in the constructor.
     */
    public final app.channelmenu.SettingsPanel owner;

    /**
     * The view mode is set to "hor" (horizontal gallery) before VOD is reopened.
     */
    public Object invoke() {
        app.settings.AppSettings.Companion companion = app.settings.AppSettings.Companion;
        companion.setValue(app.settings.AppSettings.vodStyle, "hor");
        owner.host.openInNewScreen();
        return Unit.INSTANCE;
    }

    public CardHorizontalAction(final app.channelmenu.SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }
}
