/*
 * Shared instance of a one-argument lambda; every call returns a new ServerSource constructed with
 * null and 1, so callers never share the returned object.
 */
package app.playback;

import app.iptv.ServerSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemFactory extends Lambda implements Function1 {
    public static final EmptyItemFactory instance = new EmptyItemFactory();

    public EmptyItemFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(-5947107521662449208L);
        return new ServerSource(null, 1);
    }
}
