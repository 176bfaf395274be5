// Stand-in for Fresco's com.facebook.imagepipeline.request.ImageRequest: the address of an image to show, and the size to decode it to.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequest {
    private final Uri sourceUri;
    private final b3.e resizeOptions;

    ImageRequest(Uri sourceUri, b3.e resizeOptions) {
        this.sourceUri = sourceUri;
        this.resizeOptions = resizeOptions;
    }

    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri, null);
    }

    public static ImageRequest fromUri(String uri) {
        return uri == null || uri.length() == 0 ? null : fromUri(Uri.parse(uri));
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    /** The size to decode to, or null for the image's own size. */
    public b3.e getResizeOptions() {
        return resizeOptions;
    }

    /** How far a fetch may go. */
    public enum RequestLevel {
        FULL_FETCH
    }
}
