// Stand-in for ExoPlayer's data reader (scrambled b7.g_2): something bytes are read from.
package b7;

public interface g_2 {
}
