/*
 * Shows a text input dialog titled $title and prefilled with the provider attribute's current
 * value. The string it returns goes to PrefWriter, which saves the attribute. RefreshAction, which
 * repopulates the settings, is the other callback.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui2.TextInputDialog;




public final class ShowDialogAction extends Lambda implements Function0 {
    public final String $title;
    public final ProviderSettings settings;
    public final String $key;

    public ShowDialogAction(String str, ProviderSettings providerSettings, String str2) {
        super(0);
        this.$title = str;
        this.settings = providerSettings;
        this.$key = str2;
    }

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(this.$title, false, false, 6);
        // When the attribute is absent, get returns null and that null is passed as the initial
        // value.
        TextInputDialog.setValue(textInputDialog, this.settings.provider.attributes.get(this.$key), null, 2);
        ProviderSettings providerSettings = this.settings;
        textInputDialog.display(providerSettings.activity, new RefreshAction(providerSettings), new PrefWriter(this.settings, this.$key));
        return Unit.INSTANCE;
    }
}
