package app.player3;

import app.playback.Setting;

import core.Pair;
import core.Unit;

import functions.Function1;

import java.util.HashMap;

import runtime.LambdaBase;

import textutils.JsonUtils;

final class ValueStoreUpdater2 extends LambdaBase implements Function1<String, Unit> {

    public final Setting channel;
    public final ProviderSettings.Config store;
    public final ProviderSettings callback;

    public ValueStoreUpdater2(ProviderSettings.Config store, Setting channel, ProviderSettings callback) {
        super(1);
        this.store = store;
        this.channel = channel;
        this.callback = callback;
    }

    /**
     * Counterpart of ValueStoreUpdater for the second half. It keeps the existing first half (null
     * if there is no pair) and stores the normalized input second. For example, ("a","b") with
     * input y becomes ("a",normalize(y)). It then refreshes.
     */
    @Override
    public Unit invoke(String key) {
        HashMap<String, Pair<String, String>> credentials = this.store.credentialsByService;
        String channelKey = this.channel.key;

        Pair accounts = credentials.get(channelKey);
        String normalizedValue = accounts != null ? (String) accounts.first : null;
        String decodedValue = JsonUtils.normalize(key);

        credentials.put(channelKey, new Pair(normalizedValue, decodedValue));

        this.callback.refresh();
        return Unit.INSTANCE;
    }
}
