/*
 * Second lambda of the slot 6 FilteredSetting. It returns no icon: each call ignores its argument
 * and returns CastPlaybackHelper.enabled as read at that moment.
 */
package app.settings;

import media.nativeloader.CastPlaybackHelper;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProviderIcon extends Lambda implements Function1 {
    public static final ProviderIcon INSTANCE = new ProviderIcon();

    public ProviderIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947016146233226808L);
        return CastPlaybackHelper.enabled;
    }
}
