// Stand-in for Fresco's image pipeline (scrambled c3.h_2): decodes local images (file, content, resource) with BitmapFactory; remote images fail.
package c3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class h_2 {

    /** Fetches and decodes the image; the caller context resolves content addresses. */
    public g2.e<a2.a_2<h3.b_2>> a(ImageRequest request, Object callerContext, ImageRequest.RequestLevel level, Object listener, String id) {
        try {
            Uri uri = request.getSourceUri();
            String scheme = uri.getScheme();
            Bitmap bitmap;
            if (scheme == null || "file".equals(scheme)) {
                bitmap = BitmapFactory.decodeFile(uri.getPath());
            } else if (("content".equals(scheme) || "android.resource".equals(scheme)) && callerContext instanceof Context) {
                try (InputStream in = ((Context) callerContext).getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } else {
                throw new FileNotFoundException("not a local image: " + uri);
            }
            if (bitmap == null) {
                throw new IllegalStateException("cannot decode " + uri);
            }
            b3.e resize = request.getResizeOptions();
            if (resize != null && resize.width > 0 && resize.height > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, resize.width, resize.height, true);
            }
            return new g2.e<>(new a2.a_2<h3.b_2>(new h3.a_2(bitmap)), null);
        } catch (Throwable t) {
            return new g2.e<>(null, t);
        }
    }
}
