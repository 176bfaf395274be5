// Stand-in for Fresco's data-source helpers (scrambled g2.g_2).
package g2;

public class g_2 {
    /** The final result of the fetch; its failure is thrown. */
    public static <T> T b(e<T> dataSource) throws Throwable {
        synchronized (dataSource) {
            if (dataSource.failure != null) {
                throw dataSource.failure;
            }
            return dataSource.result;
        }
    }
}
