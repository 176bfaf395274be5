/*
 * Stateless zero-argument lambda exposed as one shared instance, for callers that expect a
 * Function0 yielding a map.
 */
package app.playback;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call returns the same shared MapsKt.emptyMap() value.
 */
public final class DefaultProvider extends Lambda implements Function0 {
    public static final DefaultProvider instance = new DefaultProvider();

    public DefaultProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return MapsKt.emptyMap();
    }
}
