/*
 * A callback invoked for each field name of a track-list object while the shared JsonReader sits
 * on that field's value. The field accepted by matchesTimestamp is read as an array.
 * EntryListAppender adds its elements to the shared list and also receives the field name. Every
 * other value is skipped so the reader stays aligned.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.ArrayList;

import app.settings.MsgPackUtils;
import app.settings.SettingsUtils;
import app.http.JsonUtils;

/**
 * Reads the fields of a track list object, collecting entries from the matching array.
 */
public final class TrackListReader extends Lambda implements Function1 {

    public final JsonReader reader;
    public final ArrayList<IptvChannelProvider.ChannelInfo> tracks;

    public TrackListReader(JsonReader reader, ArrayList<IptvChannelProvider.ChannelInfo> tracks) {
        super(1);
        this.reader = reader;
        this.tracks = tracks;
    }


    @Override
    public Object invoke(Object o) {
        try {
            String key = (String) o;
            // matchesTimestamp gets two constants and the key, and its result alone decides which
            // field holds the entries.
            if (SettingsUtils.matchesTimestamp(-5947155303173617208L, -5947155324648453688L, key)) {
                JsonReader reader = this.reader;
                JsonUtils.readList(reader, new EntryListAppender(reader, this.tracks, key));
            } else if (Intrinsics.areEqual(key, app.strings.StringDecoder.decode(-5947155354713224760L))) {
                this.reader.skipValue();
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows checked exceptions from the JSON reader unwrapped, so callers see the original
     * type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
