/*
 * Picks between two decoded labels by asking the shared ChannelManager whether it is in TV mode.
 * The question is asked again on every invoke() rather than once at construction.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;
import app.strings.StringDecoder;

public final class TvDeviceLabelAlt extends Lambda implements Function0 {
    public static final TvDeviceLabelAlt INSTANCE = new TvDeviceLabelAlt();

    public TvDeviceLabelAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ChannelManager.instance.isTvMode() ? StringDecoder.decode(-5947062295656822328L) : StringDecoder.decode(-5947062321426626104L);
    }
}
