// Stand-in for ExoPlayer's player exception (scrambled a5.o_2): a failure of the source (type 0), a renderer (1) or the player itself (2).
package a5;

public class o_2 extends k1_2 {
    /** 0 source, 1 renderer, 2 unexpected. */
    public final int g;

    public o_2(int type, Throwable cause) {
        super(cause.getMessage(), cause);
        this.g = type;
    }
}
