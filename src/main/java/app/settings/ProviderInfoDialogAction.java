/*
 * Shows a text input dialog for the wallpaper URL, prefilled with the stored setting. Its title is
 * the wallpaper string followed by the URL field label in parentheses. The entered value goes to
 * EpgNavigationAction, which saves it and refreshes the active player's wallpaper.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui2.TextInputDialog;



import wl.beast.reloaded.R;

public final class ProviderInfoDialogAction extends Lambda implements Function0 {
    public final ProviderContext state;

    @Override
    public Object invoke() {
        String appendResourceText = CodecUtils.appendStrings(R.string.wallpaper, new StringBuilder(), " (", R.string.provider_field_url, ')');
        TextInputDialog textInputDialog = new TextInputDialog(appendResourceText, false, false, 6);
        TextInputDialog.setValue(textInputDialog, AppSettings.getStringDefault(AppSettings.wallpaperUrl, false, 1, null), null, 2);
        ProviderContext providerContext = state;
        textInputDialog.display(providerContext.activity, null, new EpgNavigationAction(providerContext));
        return Unit.INSTANCE;
    }

    public ProviderInfoDialogAction(ProviderContext providerContext) {
        super(0);
        this.state = providerContext;
    }
}
