// Stand-in for ExoPlayer's track group (scrambled f6.k0_2): formats of one track in several versions.
package f6;

import a5.s0_2;

public final class k0_2 {
    /** Number of formats. */
    public final int e;
    /** Formats. */
    public final s0_2[] f;

    public k0_2(s0_2... formats) {
        this.f = formats;
        this.e = formats.length;
    }
}
