/*
 * Lazy initializer for EpgState.padding: 4 dp in pixels, applied as the left and right padding of
 * each program cell.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.actions.ChannelManager;


public final class PaddingProvider extends Lambda implements Function0 {
    public static final PaddingProvider INSTANCE = new PaddingProvider();

    @Override
    public Object invoke() {
        return ChannelManager.instance.dpToPx(4);
    }

    public PaddingProvider() {
        super(0);
    }
}
