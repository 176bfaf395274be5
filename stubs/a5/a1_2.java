// Stand-in for ExoPlayer's media metadata (scrambled a5.a1_2): the title of a media item.
package a5;

public class a1_2 {
    public final CharSequence title;

    a1_2(CharSequence title) {
        this.title = title;
    }

    /** Builder. */
    public static final class b_2 {
        /** Title. */
        public CharSequence a;

        public a1_2 a() {
            return new a1_2(a);
        }
    }
}
