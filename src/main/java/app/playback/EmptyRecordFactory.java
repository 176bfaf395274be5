/*
 * Shared instance of a one-argument lambda; every call returns a fresh XtreamSource built from
 * three nulls, false and 15, so no two callers share the returned object.
 */
package app.playback;

import app.iptv.XtreamSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyRecordFactory extends Lambda implements Function1 {
    public static final EmptyRecordFactory instance = new EmptyRecordFactory();

    public EmptyRecordFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(-5947107534547351096L);
        return new XtreamSource(null, null, null, false, 15);
    }
}
