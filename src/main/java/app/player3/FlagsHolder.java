/*
 * Holds a shared volatile bit set; toString renders it in base 16 without a prefix, so 8192 (bit
 * 0x2000) prints "2000".
 */
package app.player3;

public final class FlagsHolder {
    public static volatile int flags;
    public static final FlagsHolder INSTANCE = new FlagsHolder();

    @Override
    public String toString() {
        int value = flags;
        int radix = 16;
        kotlin.text.CharsKt.checkRadix(radix);
        String text = Integer.toString(value, radix);

        return text;
    }
}
