/*
 * Lazily builds AppCache's blob store in a "blob" folder under the app's files directory, creating
 * the folder if it is absent. AppCache.appContext must be set first.
 */
package app.store;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;



import java.io.File;

public final class BlobStoreFactory extends Lambda implements Function0 {

    public static final BlobStoreFactory INSTANCE = new BlobStoreFactory();

    @Override
    public final Object invoke() {
        Context context = AppCache.appContext;
        File dir = new File(context.getFilesDir(), "blob");
        dir.mkdirs();
        return new BlobStore(dir);
    }

    public BlobStoreFactory() {
        super(0);
    }
}
