/*
 * Reads the value at the reader's current position according to the string it is given. If the
 * string passes the settings check with the two constants, the value is read as a list, and each
 * element becomes a new category in the shared groups list through GroupReaderTask. Otherwise the
 * value is skipped, so the reader moves past it.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;
import app.settings.SettingsUtils;

import java.util.ArrayList;

public final class EntryFilterTask extends Lambda<Unit> implements Function1<String, Unit> {
    public final ArrayList<IptvChannelProvider.CategoryEntry> groups;

    public final String name;

    public final JsonReader reader;

    public EntryFilterTask(JsonReader jsonReader, String str, ArrayList<IptvChannelProvider.CategoryEntry> arrayList) {
        super(1);
        this.reader = jsonReader;
        this.name = str;
        this.groups = arrayList;
    }

    @Override
    public Unit invoke(String str) {
        try {
            if (SettingsUtils.matchesTimestamp(-5947154332511008312L, -5947154353985844792L, str)) {
                JsonUtils.readList(this.reader, new GroupReaderTask(this.reader, this.groups, this.name, str));
            } else {
                this.reader.skipValue();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Checked exceptions from the reader pass through unchanged even though invoke
            // declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
