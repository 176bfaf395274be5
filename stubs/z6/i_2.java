// Stand-in for ExoPlayer's mapping track selector (scrambled z6.i_2): which track groups each renderer can play.
package z6;

public abstract class i_2 {

    /** Track groups per renderer. */
    public static final class a_2 {
        /** Number of renderers. */
        public final int a;
        /** Track type of each renderer. */
        public final int[] b;
        /** Track groups of each renderer. */
        public final f6.l0_2[] c;

        public a_2(int[] rendererTrackTypes, f6.l0_2[] rendererTrackGroups) {
            this.a = rendererTrackTypes.length;
            this.b = rendererTrackTypes;
            this.c = rendererTrackGroups;
        }
    }
}
