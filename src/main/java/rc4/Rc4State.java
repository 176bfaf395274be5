/*
 * Holds a 256-byte table, a mutable index starting at 0, and a key length that the constructor
 * accepts only from 1 to 256.
 */
package rc4;

public class Rc4State {

    public final byte[] sbox = new byte[256];

    public int index = 0;
    public final int keyLength;

    public Rc4State(final int keyLength) {
        if (keyLength < 1 || keyLength > 256) {
            throw new IllegalArgumentException();
        }
        this.keyLength = keyLength;
    }
}
