package l1;

import java.io.File;
import java.nio.charset.StandardCharsets;

import android.util.Base64;

/**
 * The file layout of the stored guide: the programmes of one channel key and one day lie in
 * baseDir/dirFor(key)/keyFor(channelKey).day, day being the yyMMdd date (GMT) that is also the
 * file's extension.
 */
public final class RecordReader {
    public final File baseDir;

    public RecordReader(File baseDir) {
        this.baseDir = baseDir;
    }

    /** A file name for the channel key: its UTF-8 bytes in URL-safe Base64. */
    public final String keyFor(String channelKey) {
        return Base64.encodeToString(channelKey.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The folder of a file key, one of 256, so that no folder grows too large. */
    public final File dirFor(String key) {
        return new File(baseDir, String.format("%02x", key.hashCode() & 0xff));
    }

    public final File fileFor(String key, String day) {
        return new File(dirFor(key), key + "." + day);
    }

    /** The day a file holds, from its extension. */
    public final String pathFor(String extension) {
        return extension;
    }
}
