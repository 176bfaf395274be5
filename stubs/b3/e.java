// Stand-in for Fresco's resize options (scrambled b3.e): the size an image is decoded to.
package b3;

public class e {
    public final int width;
    public final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
