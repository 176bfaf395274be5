// Stand-in for Fresco's data source (scrambled g2.e): the result, or failure, of one image fetch, and the subscriber
// told of each new one.
package g2;

public class e<T> {
    T result;
    Throwable failure;
    private boolean closed;
    private Runnable subscriber;

    public e(T result, Throwable failure) {
        this.result = result;
        this.failure = failure;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized boolean close() {
        if (closed) {
            return false;
        }
        closed = true;
        result = null;
        subscriber = null;
        return true;
    }

    /** Tells the subscriber of the result or failure in now, and of each new one. */
    public void subscribe(Runnable subscriber) {
        boolean done;
        synchronized (this) {
            if (closed) {
                return;
            }
            this.subscriber = subscriber;
            done = result != null || failure != null;
        }
        if (done) {
            subscriber.run();
        }
    }

    /** Tells the subscriber that a new result or failure is in. */
    void notifySubscriber() {
        Runnable target;
        synchronized (this) {
            target = subscriber;
        }
        if (target != null) {
            target.run();
        }
    }
}
