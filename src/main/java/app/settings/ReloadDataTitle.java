/*
 * Title of the reload data entry in MainSettings, whose action is MediaLibraryAction and whose
 * predicate is DataIcon; it is resolved from resources on each call.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ReloadDataTitle extends Lambda implements Function1 {
    public static final ReloadDataTitle INSTANCE = new ReloadDataTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.reload_data);
    }

    public ReloadDataTitle() {
        super(1);
    }
}
