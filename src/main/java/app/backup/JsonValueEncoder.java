/*
 * Turns a settings snapshot into the value exported for a given key. For keys with ordinal 10 or
 * 11 it builds a JSON array string from the snapshot's map values, and for other keys it returns
 * the snapshot itself. Key 10 can first drop entries whose key the channel repository cannot find.
 * When constructed as a response encoder it returns null for every key.
 */
package app.backup;

import java.util.LinkedHashMap;
import java.util.Map;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import app.strings.StringDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class JsonValueEncoder extends Lambda<Object> implements Function2<ExportKey, SettingsSnapshot, Object> {
    /**
     * When true, key 10 exports every entry; when false, only entries with a channel found in the
     * repository.
     */
    public final boolean filterAll;
    public final boolean isResponse;

    public JsonValueEncoder(boolean isResponse, boolean filterAll) {
        super(2);
        this.isResponse = isResponse;
        this.filterAll = filterAll;
    }

    @Override
    public Object invoke(ExportKey key, SettingsSnapshot snapshot) {
        StringDecoder.decode(-5947094868688795192L);
        StringDecoder.decode(-5947094885868664376L);
        // Response encoders skip all of the cases below and fall through to return null.
        if (!this.isResponse) {
            switch (key.ordinal()) {
                case 10: {
                    // Unless every entry is wanted, keep only the keys the channel repository knows
                    Map<String, String> headers;
                    if (this.filterAll) {
                        headers = snapshot.values;
                    } else {
                        headers = new LinkedHashMap<>();
                        for (Map.Entry<String, String> entry : snapshot.values.entrySet()) {
                            if (ChannelRepository.findChannel(TaskScheduler.channelRepository, entry.getKey(), null, 2) != null) {
                                headers.put(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    // Only the map values go into the array, and the keys are dropped. The
                    // filtered map is a LinkedHashMap, so it keeps the order it was filled in. For
                    // example, {a=x, b=y} where only a has a channel gives ["x"].
                    String json = new JSONArray(headers.values()).toString();
                    StringDecoder.decode(-5947094911638468152L);
                    return json;
                }
                case 11: {
                    // Key 11 never filters, so every value in the snapshot becomes an array
                    // element.
                    String json = new JSONArray(snapshot.values.values()).toString();
                    StringDecoder.decode(-5947095130681800248L);
                    return json;
                }
                default:
                    // Any other key gets the snapshot object back unchanged.
                    return snapshot;
            }
        }
        return null;
    }
}
