/*
 * Returns one of two decoded strings: the first when ChannelManager.instance.isTvMode() is true,
 * the second otherwise. Because TV mode is rechecked per call, a mode change shows on the next
 * invoke().
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class TvDeviceLabel extends Lambda implements Function0 {
    public static final TvDeviceLabel INSTANCE = new TvDeviceLabel();

    public TvDeviceLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.isTvMode() ? StringDecoder.decode(-5947062196872574520L) : StringDecoder.decode(-5947062214052443704L);
    }
}
