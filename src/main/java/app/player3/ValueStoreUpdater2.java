/*
 * Replaces the second half of the channel's credential pair in the shared config with the new
 * text, normalised by JsonUtils.trimToNull, keeps the first half, then refreshes the settings. For
 * example, an existing pair ("a", "b") and input y becomes ("a", trimToNull(y)); with no existing
 * pair the first half is null.
 */
package app.player3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.BaseSource;



import java.util.HashMap;


import app.http.JsonUtils;

final class ValueStoreUpdater2 extends Lambda<Unit> implements Function1<String, Unit> {

    public final BaseSource channel;
    public final ProviderSettings.Config store;
    public final ProviderSettings callback;

    public ValueStoreUpdater2(ProviderSettings.Config store, BaseSource channel, ProviderSettings callback) {
        super(1);
        this.store = store;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public Unit invoke(String key) {
        HashMap<String, Pair<String, String>> credentials = this.store.credentialsByService;
        String channelKey = this.channel.key;

        // The old first half is read before put overwrites the entry.
        Pair accounts = credentials.get(channelKey);
        String normalizedValue = accounts != null ? (String) accounts.getFirst() : null;
        String decodedValue = JsonUtils.trimToNull(key);

        credentials.put(channelKey, new Pair(normalizedValue, decodedValue));

        // Refresh runs after the store, so it sees the new pair.
        this.callback.refresh();
        return Unit.INSTANCE;
    }
}
