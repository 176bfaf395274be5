package permissions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The app's permissions helper as AppStartupTask.StartupProbe uses it: a state made on first read,
 * which the probe reads once on the main thread at start. The given code neither makes a helper
 * nor says what the state holds; until OttApplication.permissionsHelper is set, the probe reads
 * nothing.
 */
public final class PermissionsHelper {
    public final Lazy<Object> lazyState;

    public PermissionsHelper(Function0<Object> state) {
        this.lazyState = LazyKt.lazy(state);
    }
}
