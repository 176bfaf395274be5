package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;

/**
 * Predicate for the VOD merge entry.
 */
public final class HasMediaSources extends Lambda implements Function1 {
    public static final HasMediaSources INSTANCE = new HasMediaSources();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        boolean z = false;
        // A locked context is rejected before the scheduler is touched. Otherwise the result is
        // true only when the VOD root has children.
        if (!providerContext.isLocked) {
            if (!TaskScheduler.mediaLibrary.root.children.isEmpty()) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public HasMediaSources() {
        super(1);
    }
}
