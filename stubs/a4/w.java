// Stand-in for ExoPlayer 1's MediaCodec renderer (scrambled a4.w): its decoder start-up failure.
package a4;

public final class w {

    private w() {
    }

    /** A decoder couldn't be started. */
    public static final class a_2 extends Exception {
        /** MIME type. */
        public final String e;
        /** Whether a secure decoder was needed. */
        public final boolean f;
        /** Decoder name, or null when none was found. */
        public final String g;
        /** Diagnostic details. */
        public final String h;

        public a_2(String message, Throwable cause, String mimeType, boolean secureDecoderRequired, String decoderName,
                String diagnosticInfo) {
            super(message, cause);
            this.e = mimeType;
            this.f = secureDecoderRequired;
            this.g = decoderName;
            this.h = diagnosticInfo;
        }
    }
}
