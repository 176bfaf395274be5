package app.channelmenu;

import app.settings.AppSettings;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Stores "auto" as the confirm choice, then closes the prompt's dialog.
 */
public final class AutoConfirmAction extends Lambda implements Function0 {

    public final ChoicePrompt prompt;


    public AutoConfirmAction(ChoicePrompt prompt) {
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
