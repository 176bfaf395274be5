package app.settings;

import app.store.ExportKey;

/**
 * Handler in the history entry's fourteenth argument, a different slot from the select handlers.
 */
public final class ClearCachesAction extends hb.Lambda implements gb.Function1 {
    public static final ClearCachesAction INSTANCE = new ClearCachesAction();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // Clears both export caches, primary first. It ignores the context and returns Unit.
        ExportKey.primaryCache.clear();
        ExportKey.secondaryCache.clear();
        return wa.Unit.INSTANCE;
    }

    public ClearCachesAction() {
        super(1);
    }
}
