// Stand-in for ExoPlayer's parsable byte array (scrambled c7.v_2): bytes with a read position.
package c7;

public final class v_2 {
    public byte[] data;
    public int limit;

    public v_2(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }
}
