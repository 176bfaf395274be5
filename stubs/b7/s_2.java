// Stand-in for ExoPlayer's load error handling policy (scrambled b7.s_2): how often a failed load is retried.
package b7;

public final class s_2 {
    public final int minimumLoadableRetryCount;

    public s_2() {
        this(-1);
    }

    public s_2(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }
}
