/*
 * Interface that runs a Runnable, returning a boolean, and can be shut down.
 */
package network.core;

public interface TaskExecutor {
    boolean execute(Runnable task);

    void shutdown();
}
