// Stand-in for Fresco's com.facebook.imagepipeline.request.ImageRequestBuilder: builds an image request.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {
    private final Uri sourceUri;
    /** Resize options. */
    public b3.e c;

    private ImageRequestBuilder(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /** A builder starting from the request. */
    public static ImageRequestBuilder b(ImageRequest request) {
        ImageRequestBuilder builder = new ImageRequestBuilder(request.getSourceUri());
        builder.c = request.getResizeOptions();
        return builder;
    }

    /** A request for the address, or null without one. */
    public static ImageRequest forUrl(String url) {
        return url == null || url.length() == 0 ? null : new ImageRequestBuilder(Uri.parse(url)).a();
    }

    /** Builds the request. */
    public ImageRequest a() {
        return new ImageRequest(sourceUri, c);
    }
}
