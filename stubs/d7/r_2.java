// Stand-in for ExoPlayer's video size (scrambled d7.r_2).
package d7;

public final class r_2 {
    public final int width;
    public final int height;

    public r_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
