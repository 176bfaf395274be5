/*
 * Supplies a string on demand through invoke(). Once Clock.now() is strictly greater than a fixed
 * cutoff, it returns a decoded constant. Otherwise it returns the second element of the lazily
 * built pair held in CachedConfig.lazyPair.
 */
package app.settings;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.Clock;
import app.strings.StringDecoder;

public final class CachedStringValue extends Lambda implements Function0 {
    public static final CachedStringValue INSTANCE = new CachedStringValue();

    public CachedStringValue() {
        super(0);
    }

    @Override
    public Object invoke() {
        // A clock value exactly equal to the cutoff still takes the cached-pair branch below.
        if (Clock.now() > 1616444542000L) {
            return StringDecoder.decode(-5947062437390743096L);
        }
        CachedConfig cachedConfig = CachedConfig.INSTANCE;
        return ((Pair) CachedConfig.lazyPair.getValue()).getSecond();
    }
}
