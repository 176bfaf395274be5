/*
 * Callback given each key of a category-entry object. One matched key's string becomes the entry's
 * name, and another matched key's array is read element by element into the entry's items through
 * JsonArrayReader. Every other key is skipped so the reader stays aligned.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.strings.StringDecoder;

public final class SeriesFieldHandler extends Lambda implements Function1 {
    public final JsonReader $reader;
    public final String $this_readSeries;
    public final IptvChannelProvider.CategoryEntry tempSeason;

    public SeriesFieldHandler(IptvChannelProvider.CategoryEntry categoryEntry, JsonReader jsonReader, String str, String str2) {
        super(1);
        this.tempSeason = categoryEntry;
        this.$reader = jsonReader;
        this.$this_readSeries = str2;
    }

    // Reads the entry's name and its list of items; every other field is skipped
    @Override
    public final Object invoke(Object o) {
        try {
            String str = (String) o;
            // The switch on the hash code is confirmed with equals, so a colliding key is not
            // taken for a known one and falls through to the skip.
            switch (str.hashCode()) {
                case 3355:
                    if (str.equals(StringDecoder.decode(-5947154238021727800L))) {
                        this.tempSeason.name = this.$reader.nextString();
                        return Unit.INSTANCE;
                    }
                    break;
                case 100636:
                    if (str.equals(StringDecoder.decode(-5947154250906629688L))) {
                        // The stored string and the matched key are passed to JsonArrayReader as
                        // its name and parent.
                        JsonUtils.readList(this.$reader, new JsonArrayReader(this.$reader, this.tempSeason, this.$this_readSeries, str));
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    break;
            }
            // Reached for unknown keys and hash collisions alike; the value must still be
            // consumed.
            this.$reader.skipValue();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Passes checked reader exceptions through the unchecked callback signature
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the throwable as is.
        throw (T) thrown;
    }
}
