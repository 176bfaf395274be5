// Stand-in for Fresco's data-source supplier of an image request (scrambled c3.g_2).
package c3;

import com.facebook.imagepipeline.request.ImageRequest;

public class g_2 {
    private final h_2 pipeline;
    private final ImageRequest request;
    private final Object callerContext;
    private final ImageRequest.RequestLevel level;

    public g_2(h_2 pipeline, ImageRequest request, Object callerContext, ImageRequest.RequestLevel level) {
        this.pipeline = pipeline;
        this.request = request;
        this.callerContext = callerContext;
        this.level = level;
    }

    /** Starts a fetch. */
    public g2.e<a2.a_2<h3.b_2>> get() {
        return pipeline.a(request, callerContext, level, null, null);
    }
}
