/*
 * Returns the boxed Integer 67 for any ProviderContext. The context is only cast and never read,
 * so the value is the same on every call.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;
import app.strings.StringDecoder;

public final class VersionCodeLambda extends Lambda implements Function1 {
    public static final VersionCodeLambda INSTANCE = new VersionCodeLambda();

    public VersionCodeLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ctx = (ProviderContext) o;
        StringDecoder.decode(-5947100619650004536L);
        return 67;
    }
}
