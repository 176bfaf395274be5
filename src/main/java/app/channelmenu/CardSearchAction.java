package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CardSearchAction extends Lambda implements Function0 {
    public final app.channelmenu.SettingsPanel owner;

    /**
     * Logs the "card_s" event and then opens the cards screen. Only the event label differs from
     * CardHorizontalAction.
     */
    public Object invoke() {
        app.settings.AppSettings.Companion companion = app.settings.AppSettings.Companion;
        companion.logEvent(app.settings.AppSettings.eventCategory, "card_s");
        owner.host.openInNewScreen();
        return Unit.INSTANCE;
    }

    public CardSearchAction(final app.channelmenu.SettingsPanel settingsPanel) {
        super(0);
        this.owner = settingsPanel;
    }
}
