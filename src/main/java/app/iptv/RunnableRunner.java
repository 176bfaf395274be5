/*
 * Provides a stateless singleton callback that runs the Runnable it receives on the calling thread
 * and returns Unit; load passes it to ResultCollector to execute its loader tasks.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RunnableRunner extends Lambda implements Function1 {
    public static final RunnableRunner INSTANCE = new RunnableRunner();

    @Override
    public Object invoke(Object o) {
        Runnable runnable = (Runnable) o;
        app.strings.StringDecoder.decode(-5947145678151906872L);
        runnable.run();
        return Unit.INSTANCE;
    }

    public RunnableRunner() {
        super(1);
    }
}
