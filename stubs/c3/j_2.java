// Stand-in for Fresco's image pipeline configuration (scrambled c3.j_2) and its builder (c3.j_2.a_2):
// it carries the context and the option the app sets, which the stand-in pipeline (c3.h_2) reads.
package c3;

import android.content.Context;

public class j_2 {
    public final Context a;
    public final boolean b;

    public j_2(a_2 builder, Object marker) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class a_2 {
        public final Context a;
        /** Downsampling: the pipeline decodes images at a reduced size that still covers the requested one. */
        public boolean b;

        public a_2(Context context, Object marker) {
            this.a = context;
        }
    }
}
