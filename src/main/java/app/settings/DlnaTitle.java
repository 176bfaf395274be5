/*
 * Supplies the title of the DLNA entry in MainSettings. It resolves the string resource through
 * the application instance on every call rather than caching it, and the context is cast but
 * unused.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class DlnaTitle extends Lambda implements Function1 {
    public static final DlnaTitle INSTANCE = new DlnaTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.settings_media_library_dnla);
    }

    public DlnaTitle() {
        super(1);
    }
}
