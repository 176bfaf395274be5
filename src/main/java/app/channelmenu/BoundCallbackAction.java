/*
 * Binds a Channel to a one-argument callback so it can run later as a no-argument action; invoking
 * it calls the callback with that channel.
 */
package app.channelmenu;

import app.content.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BoundCallbackAction extends Lambda implements Function0 {
    public final Function1<Channel, Unit> callback;
    public final Channel channel;

    @SuppressWarnings("unchecked")
    public BoundCallbackAction(Function1<? super Channel, Unit> function1, Channel channel) {
        super(0);
        // The unchecked cast only narrows an erased generic type, so no check happens at run time.
        this.callback = (Function1<Channel, Unit>) function1;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.channel);
        return Unit.INSTANCE;
    }
}
