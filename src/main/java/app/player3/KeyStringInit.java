/*
 * Lazy initializer that supplies NameUtils.fallbackText with a string from StringDecoder. The
 * string is computed once, on first access.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class KeyStringInit extends Lambda implements Function0 {
    public static final KeyStringInit INSTANCE = new KeyStringInit();

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947003845446891064L);
    }

    public KeyStringInit() {
        super(0);
    }
}
