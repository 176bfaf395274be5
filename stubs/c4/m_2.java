// Stand-in for ExoPlayer 1's chunk format (scrambled c4.m_2): bitrate, frame rate and channels of the stream played.
package c4;

public final class m_2 {
    /** Bitrate. */
    public final Integer c;
    /** Frame rate. */
    public final float f;
    /** Audio channels. */
    public final Integer g;

    public m_2(Integer bitrate, float frameRate, Integer audioChannels) {
        this.c = bitrate;
        this.f = frameRate;
        this.g = audioChannels;
    }
}
