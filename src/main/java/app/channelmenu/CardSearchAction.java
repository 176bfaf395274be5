/*
 * No-argument menu action bound to a SettingsPanel: it stores "card_s" as the VOD style setting,
 * then asks the panel's host to open in a new screen.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardSearchAction extends Lambda implements Function0 {
    /**
     * The panel whose host field reopens the screen; it is set once in the constructor.
     */
    public final app.channelmenu.SettingsPanel owner;

    /**
     * The view mode is set to "card_s" (small cards) before VOD is reopened.
     */
    public Object invoke() {
        app.settings.AppSettings.Companion companion = app.settings.AppSettings.Companion;
        companion.setValue(app.settings.AppSettings.vodStyle, "card_s");
        owner.host.openInNewScreen();
        return Unit.INSTANCE;
    }

    public CardSearchAction(final app.channelmenu.SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }
}
