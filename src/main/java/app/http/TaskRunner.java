/*
 * Abstraction for anything that can run a Runnable.
 */
package app.http;

public interface TaskRunner {
    void execute(Runnable task);
}
