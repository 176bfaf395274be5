// Stand-in for ExoPlayer's progressive extractor factory (scrambled o0.b_2): makes the container readers of a progressive stream from an extractors factory.
package o0;

public final class b_2 {
    public final j5.f_2 extractorsFactory;
    public final int kind;

    public b_2(j5.f_2 extractorsFactory, int kind) {
        this.extractorsFactory = extractorsFactory;
        this.kind = kind;
    }
}
