// Stand-in for ExoPlayer's playback parameters (scrambled a5.m1_2): the playback speed.
package a5;

public final class m1_2 {
    public final float speed;

    public m1_2(float speed) {
        this.speed = speed;
    }
}
