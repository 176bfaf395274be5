/*
 * Twelfth-position lambda of the slot 7 row. Every call ignores its argument and returns the
 * current CastPlaybackHelper.enabled, like ProviderIcon.
 */
package app.settings;

import media.nativeloader.CastPlaybackHelper;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderIconAlt extends Lambda implements Function1 {
    public static final ProviderIconAlt INSTANCE = new ProviderIconAlt();

    public ProviderIconAlt() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016515600414264L);
        return CastPlaybackHelper.enabled;
    }
}
