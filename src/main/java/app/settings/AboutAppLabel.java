/*
 * Supplies a menu label by returning the about_app string from the application instance's
 * resources for whatever ProviderContext it receives.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class AboutAppLabel extends Lambda implements Function1 {
    public static final AboutAppLabel INSTANCE = new AboutAppLabel();

    @Override
    public final Object invoke(Object arg) {
        // The cast makes any argument other than a ProviderContext or null fail with
        // ClassCastException, even though the value is never read.
        ProviderContext it = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.about_app);
    }

    public AboutAppLabel() {
        super(1);
    }
}
