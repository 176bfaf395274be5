/*
 * Deferred action that runs the screen's onClose callback when one is set.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalCallbackRunner extends Lambda implements Function0 {
    public final ChannelManagerScreen screen;

    public OptionalCallbackRunner(ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.screen = channelManagerScreen;
    }

    @Override
    public final Object invoke() {
        // onClose is read at invocation time, not at construction, so a callback set or cleared
        // later takes effect. A null callback makes this a no-op.
        Function0<Unit> function0 = this.screen.onClose;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
