package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable that invokes a Kotlin function; RequestScheduler hands it to its executor. The kind
 * tells the callers' uses apart: 1 is a delayed call.
 */
public final class FunctionRunnable implements Runnable {
    private final Function0<?> function;
    private final int kind;

    public FunctionRunnable(Function0<?> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
