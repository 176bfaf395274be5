package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardHorizontalAction extends Lambda implements Function0 {
    public final app.channelmenu.SettingsPanel owner;

    /**
     * Logs the "hor" event and then opens the same cards screen as CardSearchAction.
     */
    public Object invoke() {
        app.settings.AppSettings.Companion companion = app.settings.AppSettings.Companion;
        companion.logEvent(app.settings.AppSettings.eventCategory, "hor");
        owner.host.openInNewScreen();
        return Unit.INSTANCE;
    }

    public CardHorizontalAction(final app.channelmenu.SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }
}
