/*
 * Shared function that returns the provider settings title from the application's string resources
 * for any ProviderContext; the argument is only cast, and the string is looked up on each call.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;

public final class SettingsTitleLambda extends Lambda implements Function1 {
    public static final SettingsTitleLambda INSTANCE = new SettingsTitleLambda();

    public SettingsTitleLambda() {
        super(1);
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext it = (ProviderContext) obj;
        return OttApplication.getInstance().getString(wl.beast.reloaded.R.string.settings_provider);
    }
}
