// Stand-in for ExoPlayer's media item (scrambled a5.x0): the address, type and metadata of a stream.
package a5;

import android.net.Uri;

public class x0 {
    /** Where to load it from; null without an address. */
    public final Uri b;
    public final String mimeType;
    public final a1_2 metadata;

    x0(Uri uri, String mimeType, a1_2 metadata) {
        this.b = uri;
        this.mimeType = mimeType;
        this.metadata = metadata;
    }

    /** An item for the address. */
    public static x0 b(Uri uri) {
        c_2 builder = new c_2();
        builder.b = uri;
        return builder.a();
    }

    /** Builder. */
    public static final class c_2 {
        /** Address. */
        public Uri b;
        /** MIME type. */
        public String c;
        /** Metadata. */
        public a1_2 v;

        public x0 a() {
            return new x0(b, c, v);
        }
    }
}
