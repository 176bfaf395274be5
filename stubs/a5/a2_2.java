// Stand-in for ExoPlayer's timeline (scrambled a5.a2_2): the windows and periods of what the player holds; the stand-in holds one item or none.
package a5;

public class a2_2 {
    private final boolean empty;

    a2_2(boolean empty) {
        this.empty = empty;
    }

    /** Whether there is nothing in the timeline. */
    public boolean q() {
        return empty;
    }

    /** Fills period with the period of window windowIndex. */
    public b_2 f(int windowIndex, b_2 period) {
        period.windowIndex = windowIndex;
        period.positionInWindowUs = 0;
        return period;
    }

    /** A period. */
    public static final class b_2 {
        int windowIndex;
        long positionInWindowUs;

        /** Where the period starts in its window, in ms. */
        public long e() {
            return positionInWindowUs / 1000;
        }
    }
}
