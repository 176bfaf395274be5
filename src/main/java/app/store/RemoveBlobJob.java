package app.store;

import base.Unit;

import functions.Function0;

import internal.LambdaBase;

/**
 * Queued by removeEntry; it passes null to writeEntry for this key.
 */
public final class RemoveBlobJob extends LambdaBase implements Function0 {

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
