// Stand-in for Fresco's image pipeline (scrambled c3.h_2): decodes local images (file, content, resource) with BitmapFactory,
// keeping the encoded bytes and the decoded bitmaps in memory caches; remote images fail.
package c3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class h_2 {
    /** Decoded bitmaps, by address and size. */
    public final MemoryCache<String, Bitmap> e = new MemoryCache<>();
    /** Encoded images, by address. */
    public final MemoryCache<String, byte[]> f = new MemoryCache<>();
    /** The main disk cache. */
    public final DiskCache g;
    /** The disk cache of small images. */
    public final DiskCache h;
    private final j_2 config;

    /** A pipeline that has no context and does not downsample: Fresco's before it is initialized. */
    public h_2() {
        this(null);
    }

    public h_2(j_2 config) {
        this.config = config;
        File cacheDir = config != null ? config.a.getCacheDir() : null;
        this.g = new DiskCache(cacheDir == null ? null : new File(cacheDir, "image_cache"));
        this.h = new DiskCache(cacheDir == null ? null : new File(cacheDir, "image_cache_small"));
    }

    /** Fetches and decodes the image; the caller context, else the configured context, resolves content addresses. */
    public g2.e<a2.a_2<h3.b_2>> a(ImageRequest request, Object callerContext, ImageRequest.RequestLevel level, Object listener, String id) {
        Uri uri = request.getSourceUri();
        try {
            b3.e resize = request.getResizeOptions();
            boolean sized = resize != null && resize.width > 0 && resize.height > 0;
            String key = sized ? uri + "@" + resize.width + "x" + resize.height : uri.toString();
            Bitmap bitmap = e.get(key);
            if (bitmap == null) {
                byte[] encoded = f.get(uri.toString());
                if (encoded == null) {
                    Context context = callerContext instanceof Context ? (Context) callerContext : config != null ? config.a : null;
                    encoded = read(uri, context);
                    f.put(uri.toString(), encoded);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (sized && config != null && config.b) {
                    // Downsampling decodes at the largest power-of-two reduction that still covers the requested size.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(encoded, 0, encoded.length, options);
                    int sample = 1;
                    while (options.outWidth / (sample * 2) >= resize.width && options.outHeight / (sample * 2) >= resize.height) {
                        sample *= 2;
                    }
                    options = new BitmapFactory.Options();
                    options.inSampleSize = sample;
                }
                bitmap = BitmapFactory.decodeByteArray(encoded, 0, encoded.length, options);
                if (bitmap == null) {
                    throw new IllegalStateException("cannot decode " + uri);
                }
                if (sized) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, resize.width, resize.height, true);
                }
                e.put(key, bitmap);
            }
            return new g2.e<>(new a2.a_2<h3.b_2>(new h3.a_2(bitmap)), null);
        } catch (Throwable t) {
            if (x1.a_2.b.a <= Log.WARN) {
                Log.w("ImagePipeline", "fetch failed: " + uri, t);
            }
            return new g2.e<>(null, t);
        }
    }

    private static byte[] read(Uri uri, Context context) throws Exception {
        String scheme = uri.getScheme();
        InputStream in;
        if (scheme == null || "file".equals(scheme)) {
            in = new FileInputStream(uri.getPath());
        } else if (("content".equals(scheme) || "android.resource".equals(scheme)) && context != null) {
            in = context.getContentResolver().openInputStream(uri);
        } else {
            throw new FileNotFoundException("not a local image: " + uri);
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Fresco's memory cache: entries by key. */
    public static class MemoryCache<K, V> {
        private final Map<K, V> entries = new LinkedHashMap<>();

        public synchronized V get(K key) {
            return entries.get(key);
        }

        public synchronized void put(K key, V value) {
            entries.put(key, value);
        }

        /** Removes the entries whose keys the predicate accepts; returns how many. */
        public synchronized int b(Predicate<? super K> predicate) {
            int removed = 0;
            for (Iterator<K> it = entries.keySet().iterator(); it.hasNext(); ) {
                if (predicate.test(it.next())) {
                    it.remove();
                    removed++;
                }
            }
            return removed;
        }
    }

    /** Fresco's buffered disk cache: the files in its folder. */
    public static class DiskCache {
        private final File dir;

        DiskCache(File dir) {
            this.dir = dir;
        }

        /** Deletes every cached file. */
        public void d() {
            File[] files = dir == null ? null : dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    /** The predicate of clearing the memory caches: it accepts every key. */
    public static class AllKeys implements Predicate<Object> {
        public AllKeys(h_2 pipeline) {
        }

        @Override
        public boolean test(Object key) {
            return true;
        }
    }
}
