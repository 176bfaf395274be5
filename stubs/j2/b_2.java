// Stand-in for Fresco's entry point (scrambled j2.b_2): the shared image pipeline.
package j2;

public class b_2 {
    private static final c3.h_2 pipeline = new c3.h_2();

    /** The shared image pipeline. */
    public static c3.h_2 a() {
        return pipeline;
    }
}
