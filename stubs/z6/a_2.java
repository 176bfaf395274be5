// Stand-in for ExoPlayer's adaptive track selection (scrambled z6.a_2): switches between the versions of a track by bandwidth.
package z6;

public final class a_2 {

    private a_2() {
    }

    /** Factory. */
    public static final class b_2 {
    }
}
