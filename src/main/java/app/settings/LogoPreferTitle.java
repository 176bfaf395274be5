/*
 * Returns the cfg_logo_prefer resource string as the title of the LOGO_SOURCE entry. It is read
 * from the application instance each time it is invoked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class LogoPreferTitle extends Lambda implements Function1 {
    public static final LogoPreferTitle INSTANCE = new LogoPreferTitle();

    public LogoPreferTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        return OttApplication.getInstance().getString(R.string.cfg_logo_prefer);
    }

}
