// Stand-in for ExoPlayer's base player (scrambled a5.f_2): seeking by position.
package a5;

public abstract class f_2 implements n1_2 {

    /** Seeks the current item to positionMs. */
    public final void v(long positionMs) {
        seekTo(positionMs);
    }

    abstract void seekTo(long positionMs);
}
