/*
 * Returns the cfg_logo_prefer resource string as the title of the GeneralSettings group;
 * LogoPreferTitle returns the same string. The context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class GeneralTitle extends Lambda implements Function1 {
    public static final GeneralTitle INSTANCE = new GeneralTitle();

    public GeneralTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return OttApplication.getInstance().getString(R.string.cfg_logo_prefer);
    }

}
