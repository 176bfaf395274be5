/*
 * Replaces the first half of the channel's credential pair in the shared config with the new text,
 * normalised by JsonUtils.trimToNull, keeps the second half, then refreshes the settings. For
 * example, an existing pair ("a", "b") and input x becomes (trimToNull(x), "b"); with no existing
 * pair the second half is null.
 */
package app.player3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.BaseSource;



import java.util.Map;


import app.http.JsonUtils;

final class ValueStoreUpdater extends Lambda<Unit> implements Function1<String, Unit> {

    public final BaseSource channel;
    public final ProviderSettings.Config store;
    public final ProviderSettings callback;

    public ValueStoreUpdater(ProviderSettings.Config store, BaseSource channel, ProviderSettings callback) {
        super(1);
        this.store = store;
        this.channel = channel;
        this.callback = callback;
    }

    @Override
    public Unit invoke(String key) {
        Map<String, Pair<String, String>> credentials = this.store.credentialsByService;
        String channelKey = this.channel.key;
        String normalizedValue = JsonUtils.trimToNull(key);
        // The old pair is read before put replaces it; credentials and this map are the same
        // object.
        Pair accounts = this.store.credentialsByService.get(this.channel.key);
        String value = accounts != null ? (String) accounts.getSecond() : null;
        credentials.put(channelKey, new Pair(normalizedValue, value));

        // Refresh runs after the store, so it sees the new pair.
        this.callback.refresh();
        return Unit.INSTANCE;
    }
}
