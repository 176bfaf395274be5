/*
 * Opens a text input dialog built from channelId, prefilled with the value currently stored under
 * key in the config's extras. The dialog is given a ReloadLambda over the saver and a
 * PreferenceSaver that stores or removes the entered value under the same key and then refreshes
 * the saver. Each invoke builds a new dialog.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.ui2.TextInputDialog;

public final class LoginRequestAction extends Lambda implements Function0 {
    public final Activity activity;
    public final String channelId;
    public final String key;
    public final ProviderSettings<ProviderSettings.Config> saver;
    public final ProviderSettings.Config settings;

    public LoginRequestAction(String str, ProviderSettings.Config config, String str2, Activity activity, ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(0);
        this.channelId = str;
        this.settings = config;
        this.key = str2;
        this.activity = activity;
        this.saver = providerSettings;
    }

    @Override
    public Object invoke() {
        TextInputDialog textInputDialog = new TextInputDialog(channelId, false, false, 6);
        // Prefills the input so the user edits the current stored value rather than typing it
        // again.
        TextInputDialog.setValue(textInputDialog, settings.extras.get(key), null, 2);
        textInputDialog.display(activity, new ReloadLambda(saver), new PreferenceSaver(settings, key, saver));
        return Unit.INSTANCE;
    }
}
