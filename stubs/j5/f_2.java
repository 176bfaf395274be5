// Stand-in for ExoPlayer's default extractors factory (scrambled j5.f_2): the settings of the container readers.
package j5;

public final class f_2 {
    /** Whether constant-bitrate seeking is on. */
    public boolean a;
    /** Extractor flags. */
    public int b;
}
