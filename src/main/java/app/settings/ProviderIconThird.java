/*
 * Twelfth-position lambda of the slot 8 row. Each call ignores its argument and returns
 * CastPlaybackHelper.enabled, the same field ProviderIconFourth reads for slot 9.
 */
package app.settings;

import media.nativeloader.CastPlaybackHelper;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderIconThird extends Lambda implements Function1 {
    public static final ProviderIconThird INSTANCE = new ProviderIconThird();

    public ProviderIconThird() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016713168909880L);
        return CastPlaybackHelper.enabled;
    }
}
