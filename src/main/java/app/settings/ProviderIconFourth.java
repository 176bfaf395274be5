/*
 * Twelfth-position lambda of the slot 9 upload row. Each call ignores its argument and returns
 * CastPlaybackHelper.enabled, the same field ProviderIconThird reads for slot 8.
 */
package app.settings;

import media.nativeloader.CastPlaybackHelper;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderIconFourth extends Lambda implements Function1 {
    public static final ProviderIconFourth INSTANCE = new ProviderIconFourth();

    public ProviderIconFourth() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947017104010933816L);
        return CastPlaybackHelper.enabled;
    }
}
