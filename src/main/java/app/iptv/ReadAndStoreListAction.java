package app.iptv;

import android.util.JsonReader;

import java.util.List;

import app.content.Channel;
import app.http.JsonUtils;
import app.settings.SettingsUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles one key of the response object. For the accepted key, the array is read as entries and
 * non-empty results go to the listener. Other values are skipped.
 */
public final class ReadAndStoreListAction extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final PlaylistLoader this$0;
    public final Channel $session;

    public ReadAndStoreListAction(JsonReader jsonReader, PlaylistLoader playlistLoader, Channel channel) {
        super(1);
        this.$reader = jsonReader;
        this.this$0 = playlistLoader;
        this.$session = channel;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            if (SettingsUtils.matchesTimestamp(-5947159198708954680L, -5947159228773725752L, str)) {
                JsonReader jsonReader = this.$reader;
                // filterNotNull drops entries that parseEntry returned as null, so the listener
                // never receives a null item.
                List items = CollectionsKt.filterNotNull(JsonUtils.readList(jsonReader, new ReadItemsAction(this.this$0, this.$session, jsonReader)));
                // Only a non-empty result is handed to the listener.
                if (!items.isEmpty()) {
                    this.this$0.listener.onSourceLoaded(this.$session, items);
                }
            } else {
                // Skipping keeps the reader positioned on the next key.
                this.$reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable t) {
            // Reader failures reach the caller undeclared.
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
