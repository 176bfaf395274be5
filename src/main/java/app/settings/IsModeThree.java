/*
 * True exactly when AppSettings.prefPlayerMode, read as an int, equals 3; the ProviderContext
 * argument plays no part.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class IsModeThree extends Lambda<Boolean> implements Function1<ProviderContext, Boolean> {
    public static final IsModeThree INSTANCE = new IsModeThree();

    public IsModeThree() {
        super(1);
    }

    @Override public Boolean invoke(ProviderContext providerContext) {
        // Read fresh on every call.
        return Boolean.valueOf(AppSettings.prefPlayerMode.getInt() == 3);
    }
}
