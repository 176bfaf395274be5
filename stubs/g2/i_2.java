// Stand-in for Fresco's retaining data-source supplier (scrambled g2.i_2): hands out data sources whose fetch can be swapped for a new one.
package g2;

import java.util.ArrayList;
import java.util.List;

public class i_2<T> {
    /** The data sources handed out. */
    public final List<b_2> a = new ArrayList<>();
    /** The supplier of the current fetch. */
    public c3.g_2 b;

    /** A new data source with the current fetch; later fetches reach it too, until it is closed. */
    public synchronized b_2 get() {
        b_2 dataSource = new b_2();
        dataSource.q(b);
        a.add(dataSource);
        return dataSource;
    }

    /** A data source that takes its result from the supplier it is given. */
    public static class b_2 extends e<Object> {

        public b_2() {
            super(null, null);
        }

        /** Whether it was closed. */
        public boolean j() {
            return isClosed();
        }

        /** Takes a new fetch from the supplier, and tells the subscriber. */
        public void q(c3.g_2 supplier) {
            synchronized (this) {
                if (isClosed() || supplier == null) {
                    return;
                }
                e<?> next = supplier.get();
                result = next.result;
                failure = next.failure;
            }
            notifySubscriber();
        }
    }
}
