/*
 * Title provider that maps any ProviderContext to the localized set_for_phone string; the argument
 * is unused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class SetForPhoneTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final SetForPhoneTitle INSTANCE = new SetForPhoneTitle();

    public SetForPhoneTitle() {
        super(1);
    }

    @Override public String invoke(ProviderContext providerContext) {
        // Looked up on every invocation.
        return OttApplication.getInstance().getString(R.string.set_for_phone);
    }
}
