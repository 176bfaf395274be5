/*
 * Per-key callback that fills one StreamEntry from the fields of a stream JSON object read through
 * the shared reader. Each call consumes exactly one value. Listed keys that are not kept, and all
 * unknown keys, are skipped so the reader stays aligned. Reader failures, including type
 * mismatches, leave invoke through sneakyThrow and abort the enclosing read.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.iptv.XtreamSource.StreamEntry;

/**
 * Reads one field of a stream entry from a JSON object into the target.
 */
public final class StreamItemReader extends Lambda implements Function1 {

    public final StreamEntry target;
    public final JsonReader reader;

    public StreamItemReader(StreamEntry entry, JsonReader jsonReader) {
        super(1);
        this.target = entry;
        this.reader = jsonReader;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            StreamEntry entry = this.target;
            JsonReader jsonReader = this.reader;
            String key = (String) obj;
            switch (key) {
                case "custom_sid":
                    jsonReader.skipValue();
                    break;
                case "direct_source":
                    jsonReader.skipValue();
                    break;
                case "stream_id":
                    // nextInt accepts a number or a numeric string such as "42". A fractional,
                    // non-numeric or null value throws.
                    entry.streamId = jsonReader.nextInt();
                    break;
                case "num":
                    jsonReader.skipValue();
                    break;
                case "name":
                    // nextString returns strings and numbers as text. A JSON null or boolean
                    // throws IllegalStateException.
                    entry.title = jsonReader.nextString();
                    break;
                case "added":
                    jsonReader.skipValue();
                    break;
                case "is_adult":
                    // Only the text "1", or the number 1 read as text, sets true. Other text sets
                    // false, and null or a boolean throws.
                    entry.hasArchive = Intrinsics.areEqual(jsonReader.nextString(), "1");
                    break;
                case "category_ids":
                    jsonReader.skipValue();
                    break;
                case "tv_archive_duration":
                    // Integer fields reject JSON null and non-numeric text, so such a value here
                    // fails the whole entry read.
                    entry.delayHours = jsonReader.nextInt();
                    break;
                case "thumbnail":
                    jsonReader.skipValue();
                    break;
                case "category_id":
                    entry.categoryId = jsonReader.nextString();
                    break;
                case "epg_channel_id":
                    entry.posterUrl = jsonReader.nextString();
                    break;
                case "stream_icon":
                    entry.iconUrl = jsonReader.nextString();
                    break;
                case "stream_type":
                    jsonReader.skipValue();
                    break;
                case "tv_archive":
                    entry.availability = jsonReader.nextInt();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
