/*
 * Supplies the primary group to BaseSource's lazy delegate, which runs it once and caches the
 * list. Both entries have bits 2, so isListed is false, with flags 5 (required, restricted) and 3
 * (required, advanced); mask 65476 keeps those bits. getAllByKey merges them whenever it builds
 * the built-in map.
 */
package app.playback;

import java.util.Arrays;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryGroupProvider extends Lambda implements Function0 {
    public static final PrimaryGroupProvider INSTANCE = new PrimaryGroupProvider();

    public PrimaryGroupProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Arrays.asList(new BaseSource[]{new BaseSource(StringDecoder.decode(-5947107547432252984L), StringDecoder.decode(-5947107573202056760L), 0, 2,
                EmptyItemFactory.instance, 5, null, null, null, null, null, null, null, null, null, false, 65476),
                new BaseSource(StringDecoder.decode(-5947107624741664312L), StringDecoder.decode(-5947107637626566200L), 0, 2,
                EmptyRecordFactory.instance, 3, null, null, null, null, null, null, null, null, null, false, 65476)});
    }
}
