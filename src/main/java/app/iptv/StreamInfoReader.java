/*
 * Reads one JSON object from a shared JsonReader into a new StreamEntry, passes the entry to the
 * onEntry callback and returns it. readStreams hands one instance to JsonUtils.readList, and the
 * same reader and callback serve every element.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class StreamInfoReader extends Lambda implements Function0 {
    public final Function1<? super XtreamSource.StreamEntry, Unit> onEntry;
    public final JsonReader reader;

    @Override
    public Object invoke() {
        // With mask 255 every defaultable argument is reset: streamId, availability and delayHours
        // start at 0, hasArchive at false, and title at "" because bit 1 is set.
        XtreamSource.StreamEntry entry = new XtreamSource.StreamEntry(null, 0, null, null, null, 0, 0, false, 255);
        // The object is read completely before the callback runs, so onEntry never sees a
        // half-filled entry.
        JsonUtils.readObject(reader, new StreamItemReader(entry, reader));
        onEntry.invoke(entry);
        return entry;
    }

    public StreamInfoReader(JsonReader reader, Function1<? super XtreamSource.StreamEntry, Unit> onEntry) {
        // Arity 0 matches Function0, the interface this class implements.
        super(0);
        this.reader = reader;
        this.onEntry = onEntry;
    }
}
