/*
 * Job that AppCache.removeEntry schedules; it calls the blob store's writeEntry with the key and a
 * null value.
 */
package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class RemoveBlobJob extends Lambda implements Function0 {

    public final String key;

    @Override
    public final Object invoke() {
        AppCache.blobStore.getValue().writeEntry(key, null);
        return Unit.INSTANCE;
    }

    public RemoveBlobJob(String key) {
        super(0);
        this.key = key;
    }

}
