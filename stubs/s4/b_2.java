// Stand-in for ExoPlayer 1's cue (scrambled s4.b_2): one subtitle text.
package s4;

public final class b_2 {
    public final CharSequence a;

    public b_2(CharSequence text) {
        this.a = text;
    }
}
