/*
 * Job that AppCache.storeEntry schedules; it writes the captured key and byte array to the blob
 * store through writeEntry.
 */
package app.store;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class WriteBlobJob extends Lambda implements Function0 {

    public final String key;
    public final byte[] val;

    @Override
    public final Object invoke() {
        AppCache.blobStore.getValue().writeEntry(key, val);
        return Unit.INSTANCE;
    }

    public WriteBlobJob(String key, byte[] val) {
        super(0);
        this.key = key;
        this.val = val;
    }

}
