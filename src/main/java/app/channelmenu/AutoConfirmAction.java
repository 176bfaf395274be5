package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

/**
 * Stores "auto" as the confirm choice, then closes the prompt's dialog.
 */
public final class AutoConfirmAction extends Lambda implements Function0 {

    public final SettingsPanel prompt;


    public AutoConfirmAction(SettingsPanel prompt) {
        super(0);
        this.prompt = prompt;
    }

    @Override
    public final Object invoke() {
        AppSettings.store.set(AppSettings.confirmChoice, "auto");
        this.prompt.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
