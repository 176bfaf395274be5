package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Stores "no" as the VOD description mode, then reopens VOD so the screen reads it.
 */
public final class ConfirmNoAction extends Lambda implements Function0 {

    public final SettingsPanel prompt;


    public ConfirmNoAction(SettingsPanel prompt) {
        super(0);
        this.prompt = prompt;
    }

    @Override
    public final Object invoke() {
        AppSettings.Companion.setValue(AppSettings.vodDescription, "no");
        this.prompt.host.openInNewScreen();
        return Unit.INSTANCE;
    }
}
