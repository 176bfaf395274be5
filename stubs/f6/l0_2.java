// Stand-in for ExoPlayer's track group array (scrambled f6.l0_2): the track groups of a source or renderer.
package f6;

public final class l0_2 {
    /** Number of groups. */
    public final int e;
    /** Groups. */
    public final k0_2[] f;

    public l0_2(k0_2... groups) {
        this.f = groups;
        this.e = groups.length;
    }
}
