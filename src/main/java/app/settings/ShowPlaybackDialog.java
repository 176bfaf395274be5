/*
 * Opens a PaletteSelectDialog on the ProviderContext's activity, constructed with the flags false,
 * true and false, no preference, no action and the number 29, then returns Unit.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui2.PaletteSelectDialog;

public final class ShowPlaybackDialog extends Lambda implements Function1 {
    public static final ShowPlaybackDialog INSTANCE = new ShowPlaybackDialog();

    public ShowPlaybackDialog() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        new PaletteSelectDialog(
                false,
                true,
                false,
                null,
                null,
                29
        ).setUpDialog(providerContext.activity);
        return Unit.INSTANCE;
    }
}
