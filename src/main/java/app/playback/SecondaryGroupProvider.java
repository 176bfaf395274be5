/*
 * Supplies the secondary group to BaseSource's lazy delegate, which builds it once on first use.
 * It holds two entries with flags 16, bits 0 and mask 65484, whose factories are
 * ProgressStateFactory and SettingsFactory. getAllByKey merges them only when
 * AppState.isDebugBuild is false.
 */
package app.playback;

import java.util.Arrays;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryGroupProvider extends Lambda implements Function0 {
    public static final SecondaryGroupProvider INSTANCE = new SecondaryGroupProvider();

    public SecondaryGroupProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Arrays.asList(new BaseSource[]{new BaseSource(StringDecoder.decode(-5947107719230944824L), StringDecoder.decode(-5947107740705781304L), 0, 0,
                ProgressStateFactory.INSTANCE, 16, null, null, null, null, null, null, null, null, null, false, 65484),
                new BaseSource(StringDecoder.decode(-5947107830900094520L), StringDecoder.decode(-5947107882439702072L), 0, 0,
                SettingsFactory.INSTANCE, 16, null, null, null, null, null, null, null, null, null, false, 65484)});
    }
}
