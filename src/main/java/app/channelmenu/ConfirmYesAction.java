package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Stores "yes" as the VOD description mode, then reopens VOD so the screen reads it.
 */
public final class ConfirmYesAction extends Lambda implements Function0 {

    public final SettingsPanel prompt;


    public ConfirmYesAction(SettingsPanel prompt) {
        super(0);
        this.prompt = prompt;
    }

    @Override
    public final Object invoke() {
        AppSettings.Companion.setValue(AppSettings.vodDescription, "yes");
        this.prompt.host.openInNewScreen();
        return Unit.INSTANCE;
    }
}
