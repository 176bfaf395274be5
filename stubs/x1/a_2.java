// Stand-in for Fresco's default logging delegate (scrambled x1.a_2): the shared instance and the
// lowest log level it passes on; the stand-in pipeline (c3.h_2) logs a failed fetch only while this is WARN or lower.
package x1;

public class a_2 {
    public static final a_2 b = new a_2();
    /** Lowest android.util.Log level that is logged. */
    public int a;
}
