// Stand-in for ExoPlayer 1's caption style (scrambled s4.a_2): colours, edge and typeface of subtitles.
package s4;

import android.graphics.Typeface;

public final class a_2 {
    public final int a;
    public final int b;
    /** Window colour. */
    public final int c;
    /** Edge type: 0 none, 1 outline, 2 drop shadow, 3 raised, 4 depressed. */
    public final int d;
    /** Edge colour. */
    public final int e;
    public final Typeface f;

    public a_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.a = foregroundColor;
        this.b = backgroundColor;
        this.c = windowColor;
        this.d = edgeType;
        this.e = edgeColor;
        this.f = typeface;
    }
}
