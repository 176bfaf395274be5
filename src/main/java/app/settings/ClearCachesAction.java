/*
 * Action for the record history entry in SearchSettings: it takes the provider context, never
 * reads it, empties two stored ExportKey collections and returns Unit. Returning Unit is what lets
 * it fill a one-argument function slot.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.store.ExportKey;

public final class ClearCachesAction extends Lambda implements Function1 {
    public static final ClearCachesAction INSTANCE = new ClearCachesAction();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // Clears the activity history: watched positions, then recently opened programmes.
        ExportKey.WATCHED.clear();
        ExportKey.RECENT_PROGRAMS.clear();
        return Unit.INSTANCE;
    }

    public ClearCachesAction() {
        super(1);
    }
}
