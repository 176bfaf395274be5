/*
 * Supplies the summary text of the no-teleguide item in EpgSettings. It is read from resources on
 * each call, and the context is ignored.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class NoTeleguideTitle extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final NoTeleguideTitle INSTANCE = new NoTeleguideTitle();

    public NoTeleguideTitle() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.no_teleguide);
    }
}
