/*
 * Maps any ProviderContext to one constant string from StringDecoder. The context is only cast, so
 * every call returns the same value whatever context is passed.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

public final class FixedStringLambda extends Lambda implements Function1 {
    public static final FixedStringLambda INSTANCE = new FixedStringLambda();

    public FixedStringLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ctx = (ProviderContext) o;
        StringDecoder.decode(-5947100546635560504L);
        return StringDecoder.decode(-5947100559520462392L);
    }
}
