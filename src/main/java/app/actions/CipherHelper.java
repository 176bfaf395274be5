package app.actions;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.util.Base64;

import app.http.RequestScheduler;
import app.strings.StringDecoder;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts base64-encoded data with a key that is padded or truncated
 * to the length of the selected key size.
 */
public final class CipherHelper {

    /** Key size constants matching the key length selection. */
    public static final int KEY_128 = 1; // 16-byte key
    public static final int KEY_192 = 2; // 24-byte key
    public static final int KEY_256 = 3; // 32-byte key

    static {
        StringDecoder.decode(-5947222278893631032L);
    }

    /** Singleton instance. */
    public static final CipherHelper INSTANCE = new CipherHelper();

    /**
     * Decrypts base64-encoded data with the given key and key size.
     * The key is normalized to the length for the key size, and the IV
     * is taken from the same key bytes.
     *
     * @return the decrypted bytes, null on failure, or the input unchanged for an unknown key size
     */
    public final byte[] decrypt(byte[] data, String key, int mode) {
        StringDecoder.decode(-5947221265281349176L);
        StringDecoder.decode(-5947221286756185656L);
        byte[] result = data;
        if (KeySize.matches(mode, KEY_128) || KeySize.matches(mode, KEY_192) || KeySize.matches(mode, KEY_256)) {
            try {
                String normalized = normalizeKey(key, mode);
                Charset charset = Charsets.UTF_8;
                byte[] bytes = normalized.getBytes(charset);
                StringDecoder.decode(-5947221793562326584L);
                SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, StringDecoder.decode(-5947221982540887608L));

                byte[] ivBytes = normalized.getBytes(charset);
                StringDecoder.decode(-5947221999720756792L);
                IvParameterSpec ivParameter = new IvParameterSpec(ivBytes);

                Cipher instance = Cipher.getInstance(StringDecoder.decode(-5947222188699317816L));
                instance.init(2, secretKeySpec, ivParameter);

                result = instance.doFinal(Base64.decode(data, 0));

            } catch (Exception t) {
                RequestScheduler.INSTANCE.reportError(t, null);
                result = null;
            }
        }
        return result;
    }

    /** Normalizes the key string to the canonical length for the key size. */
    public final String normalizeKey(String key, int mode) {
        int truncate = 32;
        if (KeySize.matches(mode, KEY_128)) {
            truncate = 16;
        } else if (KeySize.matches(mode, KEY_192)) {
            truncate = 24;
        }

        if (key.length() == truncate) {
            return key;
        } else if (key.length() > truncate) {
            return StringsKt.take(key, truncate);
        } else {
            return StringsKt.take(StringsKt.repeat(key, truncate), truncate);
        }
    }

    /** Compares key size values. */
    public static final class KeySize {
        public static final boolean matches(int mode, int other) {
            return mode == other;
        }
    }
}
