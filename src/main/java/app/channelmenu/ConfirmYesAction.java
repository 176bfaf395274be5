package app.channelmenu;

import app.settings.AppSettings;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

/**
 * Stores "yes" as the confirm choice, then closes the prompt's dialog.
 */
public final class ConfirmYesAction extends Lambda implements Function0 {

    public final ChoicePrompt prompt;


    public ConfirmYesAction(ChoicePrompt prompt) {
        super(0);
        this.prompt = prompt;
    }

    @Override
    public final Object invoke() {
        AppSettings.store.set(AppSettings.confirmChoice, "yes");
        this.prompt.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
