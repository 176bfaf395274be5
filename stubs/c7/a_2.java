// Stand-in for ExoPlayer's assertions (scrambled c7.a_2).
package c7;

public final class a_2 {

    private a_2() {
    }

    /** Throws IllegalStateException when the state is wrong. */
    public static void d(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
