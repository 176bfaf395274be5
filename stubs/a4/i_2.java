// Stand-in for ExoPlayer 1's playback exception (scrambled a4.i_2): playback failed, with the cause.
package a4;

public class i_2 extends Exception {

    public i_2(Throwable cause) {
        super(cause);
    }
}
