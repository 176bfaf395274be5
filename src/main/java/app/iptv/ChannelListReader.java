/*
 * Handles the top-level fields of a channel response object. For the field that
 * SettingsUtils.matchesTimestamp accepts, it reads the value as an array and lets
 * ChannelEntryReader turn each element into a Channel, sharing the output list, provider and
 * groups map with it. Every other field's value is skipped whole.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.settings.SettingsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/** Reads the channel array of a response object and skips its other fields. */
public final class ChannelListReader extends Lambda implements Function1 {
    public final JsonReader reader;
    public final ArrayList<app.content.Channel> channels;
    public final app.iptv.PlaylistProvider context;
    public final HashMap<String, app.content.Category> groups;

    public ChannelListReader(JsonReader jsonReader, ArrayList<app.content.Channel> arrayList, app.iptv.PlaylistProvider chunk, HashMap<String, app.content.Category> hashMap) {
        super(1);
        this.reader = jsonReader;
        this.channels = arrayList;
        this.context = chunk;
        this.groups = hashMap;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            // The name test is delegated to SettingsUtils.matchesTimestamp with two encoded
            // constants, and only its true result leads to reading data.
            if (SettingsUtils.matchesTimestamp(-5947118748706960952L, -5947118765886830136L, (String) obj)) {
                app.http.JsonUtils.INSTANCE.readList(this.reader, new ChannelEntryReader(this.reader, this.channels, this.context, this.groups));
            } else {
                // skipValue discards a nested object or array entirely, leaving the reader at the
                // next field name.
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
