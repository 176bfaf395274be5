/*
 * Handles the top-level keys of the list response. The value of one key, confirmed by its hash and
 * then by equals against a decoded name, is read as an object whose entries EntryFilterTask adds
 * to the shared list. The value of every other key is skipped.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import java.util.ArrayList;

import app.http.JsonUtils;
import app.strings.StringDecoder;

public final class SeriesListReader extends Lambda implements Function1 {
    public final ArrayList<IptvChannelProvider.CategoryEntry> list;
    public final JsonReader reader;

    public SeriesListReader(JsonReader reader, ArrayList<IptvChannelProvider.CategoryEntry> list) {
        super(1);
        this.reader = reader;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            String str = (String) obj;
            StringDecoder.decode(-5947154392640550456L);
            int hashCode = str.hashCode();
            if (hashCode != 100636) {
                // Two other hashes are checked against their own names, but matched or not their
                // value is skipped, the same as for unknown keys.
                if (hashCode != 3237038 ? hashCode == 1984987798 && str.equals(StringDecoder.decode(-5947154414115386936L))
                        : str.equals(StringDecoder.decode(-5947154465654994488L))) {
                    this.reader.skipValue();
                } else {
                    this.reader.skipValue();
                }
            } else if (str.equals(StringDecoder.decode(-5947154448475125304L))) {
                JsonReader jsonReader = this.reader;
                // The key, the reader and the list are passed on together, so entries are appended
                // in place to the caller's list.
                JsonUtils.readObject(jsonReader, new EntryFilterTask(jsonReader, str, this.list));
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
