/*
 * Yields the default value for UpdateChecker.optionSetting: one fixed string from StringDecoder,
 * returned on every call without reading any state.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;

public final class SettingDefaultProvider extends Lambda implements Function0 {
    public static final SettingDefaultProvider INSTANCE = new SettingDefaultProvider();

    public SettingDefaultProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-5947100516570789432L);
    }
}
