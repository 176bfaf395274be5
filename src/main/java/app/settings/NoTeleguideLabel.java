/*
 * Supplies the title of the item that edits noTeleguideSetting. The string is read from resources
 * on each call, and the context is ignored.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class NoTeleguideLabel extends Lambda<String> implements Function1<ProviderContext, String> {
    public static final NoTeleguideLabel INSTANCE = new NoTeleguideLabel();

    public NoTeleguideLabel() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext providerContext) {
        return OttApplication.getInstance().getString(R.string.cfg_no_teleguide);
    }
}
