/*
 * Lazy initializer for EpgState.hourWidth. It converts 150 dp to pixels through ChannelManager, so
 * the value follows screen density.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;


public final class HourWidthProvider extends Lambda implements Function0 {
    public static final HourWidthProvider INSTANCE = new HourWidthProvider();

    @Override
    public Object invoke() {
        return ChannelManager.instance.dpToPx(150);
    }

    public HourWidthProvider() {
        super(0);
    }
}
