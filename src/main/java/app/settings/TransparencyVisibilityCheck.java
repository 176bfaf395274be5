/*
 * Returns TRUE when the integer transparencyValue preference is at most 70, so 70 gives TRUE and
 * 80 gives FALSE; App attaches it to the list-allow child entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransparencyVisibilityCheck extends Lambda implements Function1 {

    public static final TransparencyVisibilityCheck INSTANCE = new TransparencyVisibilityCheck();

    public TransparencyVisibilityCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return Boolean.valueOf(Preferences.getInt(Preferences.transparencyValue, false, 1, null) <= 70);
    }
}
