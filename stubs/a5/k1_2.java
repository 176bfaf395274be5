// Stand-in for ExoPlayer's playback exception (scrambled a5.k1_2): what the player reports when playback fails.
package a5;

public class k1_2 extends Exception {

    public k1_2(String message, Throwable cause) {
        super(message, cause);
    }
}
