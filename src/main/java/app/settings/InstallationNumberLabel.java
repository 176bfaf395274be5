/*
 * Returns the show_installation_number string as a row label; InstallationInfoAction reads the
 * same resource for its dialog title, so changing it alters both.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class InstallationNumberLabel extends Lambda implements Function1 {
    public static final InstallationNumberLabel INSTANCE = new InstallationNumberLabel();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.show_installation_number);
    }

    public InstallationNumberLabel() {
        super(1);
    }
}
