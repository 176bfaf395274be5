package playerstate;

/**
 * The overlay's state HUD numbers the player states it reports: buffering 1, ready 2, ended 3.
 * The engines report them as playback states 2, 3 and 4 (1 is idle).
 */
public final class PlayerStates {

    private PlayerStates() {
    }

    /**
     * Playback state 2 gives 1, 3 gives 2 and 4 gives 3; idle and any other state give 0.
     */
    public static int indexOf(int playbackState) {
        switch (playbackState) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
