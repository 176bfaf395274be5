/*
 * Zero-length check that ignores all input and always returns an empty array.
 */
package checksum;

public class NoChecksum extends Checksum {

    public NoChecksum() {
        this.length = 0;
        this.name = "None";
    }

    @Override
    public byte[] getChecksum() {
        return new byte[0];
    }

    @Override
    public void update(byte[] b, int off, int len) {
    }
}
