package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.store.ExportKey;

/**
 * Handler in the history entry's fourteenth argument, a different slot from the select handlers.
 */
public final class ClearCachesAction extends Lambda implements Function1 {
    public static final ClearCachesAction INSTANCE = new ClearCachesAction();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // Clears both export caches, primary first. It ignores the context and returns Unit.
        ExportKey.primaryCache.clear();
        ExportKey.secondaryCache.clear();
        return Unit.INSTANCE;
    }

    public ClearCachesAction() {
        super(1);
    }
}
