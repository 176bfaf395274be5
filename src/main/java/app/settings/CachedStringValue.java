package app.settings;

import app.actions.Clock;
import core.Pair2;
import functions.Function0;
import lambdas.LambdaBase;
import strings.StringDecoder;

public final class CachedStringValue extends LambdaBase implements Function0 {
    public static final CachedStringValue INSTANCE = new CachedStringValue();

    public CachedStringValue() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Once Clock.now() passes this epoch-millisecond cutoff, a constant decoded string
        // replaces the lazy pair's second element.
        if (Clock.now() > 1616444542000L) {
            return StringDecoder.decode(-5947062437390743096L);
        }
        CachedConfig cachedConfig = CachedConfig.INSTANCE;
        return ((Pair2) CachedConfig.lazyPair.getValue()).second;
    }
}
