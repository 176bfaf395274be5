/*
 * Runnable that applies a function to one argument and appends any non-null result to a shared
 * CopyOnWriteArrayList, so several collectors running on different threads can fill one list.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ResultCollector implements Runnable {
    public final Function1 function;
    public final Object argument;
    public final CopyOnWriteArrayList results;

    public ResultCollector(Function1 function, Object argument, CopyOnWriteArrayList results) {
        this.function = function;
        this.argument = argument;
        this.results = results;
    }

    @Override
    public final void run() {
        Function1 function = this.function;
        Object argument = this.argument;
        CopyOnWriteArrayList results = this.results;
        try {
            Object result = function.invoke(argument);
            // Null results are dropped, so the list gets entries only for calls that produced a
            // value.
            if (result != null) {
                results.add(result);
            }
        } catch (Exception e) {
            // interruptions are silently ignored, other failures are reported
            if (!(e instanceof InterruptedException)) {
                app.http.RequestScheduler.INSTANCE.reportError(e, null);
            }
        }
    }
}
