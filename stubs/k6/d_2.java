// Stand-in for ExoPlayer's default HLS extractor factory (scrambled k6.d_2): the settings of the HLS segment readers.
package k6;

public final class d_2 {
    public final int payloadReaderFlags;
    public final boolean exposeCea608WhenMissingDeclarations;

    public d_2(int payloadReaderFlags, boolean exposeCea608WhenMissingDeclarations) {
        this.payloadReaderFlags = payloadReaderFlags;
        this.exposeCea608WhenMissingDeclarations = exposeCea608WhenMissingDeclarations;
    }
}
