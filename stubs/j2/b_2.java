// Stand-in for Fresco's entry point (scrambled j2.b_2): the shared image pipeline, and the supplier of drawee
// controller builders that initializing sets up.
package j2;

import android.content.Context;

import controllers.ControllerProvider;

public class b_2 {
    private static c3.h_2 pipeline = new c3.h_2();

    /** The shared image pipeline. */
    public static c3.h_2 a() {
        return pipeline;
    }

    /** Initializes the pipeline with the config, or the context's defaults without one; the drawee config is not used. */
    public static synchronized void b(Context context, c3.j_2 config, Object draweeConfig) {
        if (config == null) {
            config = new c3.j_2(new c3.j_2.a_2(context, null), null);
        }
        pipeline = new c3.h_2(config);
        ControllerProvider.SUPPLIER = new ControllerProvider();
    }
}
