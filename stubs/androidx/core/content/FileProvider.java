// Stand-in for androidx.core.content.FileProvider: turns a file into a content URI of the given authority.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    private FileProvider() {
    }

    /** The way files map to URIs for this authority. */
    public static PathStrategy a(Context context, String authority, int flags) {
        return new PathStrategy(authority);
    }

    /** Maps each file under the root to content://authority/root/path. */
    public static final class PathStrategy {
        private final String authority;

        PathStrategy(String authority) {
            this.authority = authority;
        }

        /** The content URI of this file. */
        public Uri b(File file) {
            return new Uri.Builder().scheme("content").authority(authority)
                    .encodedPath("root" + Uri.encode(file.getAbsolutePath(), "/")).build();
        }
    }
}
