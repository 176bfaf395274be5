// Stand-in for Fresco's data source (scrambled g2.e): the result, or failure, of one image fetch.
package g2;

public class e<T> {
    T result;
    Throwable failure;
    private boolean closed;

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
        return true;
    }
}
