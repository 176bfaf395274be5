package fileio;

import kotlin.text.StringsKt;
import app.http.JsonUtils;

import java.io.File;


public class FileNameUtils {
    /** Returns the file name up to its last dot. */
    public static final String fileStem(File file) {
        // getName() gives only the final path segment, so dots in directory names never count.
        return StringsKt.substringBeforeLast(file.getName(), ".", file.getName());
    }
}
