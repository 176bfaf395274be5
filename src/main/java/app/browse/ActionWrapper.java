package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Posted to the main thread 100 ms after ChannelLoader has applied a load. The code does not show
 * what it did there; the Broadcaster listeners have already been told by then, so it does nothing.
 */
public final class ActionWrapper extends Lambda implements Function0 {
    public static final ActionWrapper INSTANCE = new ActionWrapper();

    public ActionWrapper() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
