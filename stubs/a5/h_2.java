// Stand-in for ExoPlayer's constants (scrambled a5.h_2): the DRM system ids and the unknown time.
package a5;

import java.util.UUID;

public final class h_2 {
    /** An unknown time or duration. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /** ClearKey. */
    public static final UUID c = UUID.fromString("e2719d58-a985-b3c9-781a-b030af78d30e");
    /** Widevine. */
    public static final UUID d = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    /** PlayReady. */
    public static final UUID e = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");

    private h_2() {
    }
}
