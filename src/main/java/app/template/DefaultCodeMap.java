/*
 * Lazy initializer for CodeMatcher.lengthMap, returning an immutable one-entry map from 23 to 24.
 * Only a stored value of 23 lets CodeMatcher.scan go on.
 */
package app.template;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Collections;
import java.util.Map;

public final class DefaultCodeMap extends Lambda<Map<Integer, Integer>> implements Function0<Map<Integer, Integer>> {

    public static final DefaultCodeMap INSTANCE = new DefaultCodeMap();

    @Override
    public final Map<Integer, Integer> invoke() {
        return Collections.singletonMap(23, 24);
    }

    public DefaultCodeMap() {
        super(0);
    }
}
