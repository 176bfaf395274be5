// Stand-in for ExoPlayer 1's parsable byte array (scrambled z4.i_2): bytes with a read position.
package z4;

public final class i_2 {
    public byte[] a;
    /** Read position. */
    public int b;

    public i_2(byte[] data) {
        this.a = data;
    }

    /** Sets the read position. */
    public void x(int position) {
        if (position < 0 || position > a.length) {
            throw new IllegalArgumentException("position " + position);
        }
        b = position;
    }
}
