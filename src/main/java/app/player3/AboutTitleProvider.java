/*
 * Builds a menu label from the about_app string resource, a literal " v " and the application's
 * server URL, for any provider context; the context argument itself is never read.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;



import wl.beast.reloaded.R;

final class AboutTitleProvider extends Lambda<String> implements Function1<ProviderContext, String> {

    public static final AboutTitleProvider instance = new AboutTitleProvider();

    public AboutTitleProvider() {
        super(1);
    }

    @Override
    public String invoke(ProviderContext context) {
        OttApplication app = OttApplication.getInstance();
        String title = app.getString(R.string.about_app);
        String version = OttApplication.getInstance().getServerUrl();
        return title + " v " + version;
    }
}
