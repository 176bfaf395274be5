package app.sync;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.util.SparseArray;

import app.template.PlaylistParser;
import app.template.PlaylistParser.PlaylistTag;

import app.store.SessionStore;

import ia.LogEntry;

import app.log.factory.LogEntryFactory;


import java.io.BufferedReader;
import java.io.IOException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.timing.TimedEntry;

import app.session.SessionHolder;
import app.session.SessionListener;




import app.http.JsonUtils;

import app.iptv.M3uParser;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class EntryStore implements SessionStore, SessionListener {


    /**
     * Each method casts this field to the type it needs, so a method called on a store built for
     * another purpose throws ClassCastException.
     */
    public final Object target;

    public EntryStore(Object target) {
        this.target = target;
    }

    /**
     * Timing queries answer constants: time, index, first index and count are 0, and durationAt
     * returns the given time unchanged.
     */
    @Override
    public long timeAt(int position) {
        return 0;
    }

    @Override
    public long durationAt(int position, long time) {
        return time;
    }

    @Override
    public int findIndex(long time, long position) {
        return 0;
    }

    @Override
    public int firstIndex() {
        return 0;
    }

    @Override
    public int countFor(long position) {
        return 0;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    // 2 creates a registry of log entry factories, anything else a sparse array of timed entries.
    public EntryStore(int flags) {
        switch (flags){
            case 2:
                this.target = new HashMap<>();
                break;
            default:
                this.target = new SparseArray();
                break;
        }
    }



    @Override
    public Slice sliceAt(int position) {
        // This only works when target is a Slice, and the same slice is returned for every
        // position.
        return (Slice)target;
    }

    @Override
    public void onSuccess(long requestBits) {
        // This only works when target is a SessionHolder.
        SessionHolder holder = (SessionHolder) target;
        holder.notifier.complete(null);

    }

    @Override
    public void onResult(long requestId, int statusCode, Object response) {
        // A nonzero status fails the holder's future with an IOException, while a zero status does
        // nothing here.
        if(statusCode != 0) {
            SessionHolder holder = (SessionHolder) target;
            holder.notifier.future.fail(new IOException("storing session is timeout"));
        }
    }

    public void registerType(String key, LogEntryFactory value){
        final Map<String,LogEntryFactory> types = (Map<String,LogEntryFactory>)target;
        types.put(key, value);
    }


    public LogEntry parseEntry(String object, String type) throws JSONException {
        return createEntry(new JSONObject(object), type);
    }



    // Without creation, only entries whose time has been set are returned.
    public TimedEntry obtainSlot(boolean clear, int index, long id){
        SparseArray<TimedEntry> aux = (SparseArray<TimedEntry>)target;
        TimedEntry slot = aux.get(index);
        if(clear && slot == null){
            slot = new TimedEntry(id);
            aux.put(index, slot);
        }
        // With clear set, a missing slot is created and always returned. Otherwise a slot whose
        // time is still Long.MIN_VALUE counts as unset and yields null.
        return (clear || slot != null && (slot.time != Long.MIN_VALUE)) ? slot : null;
    }

    /**
     * Creates a new <code>LogEntry</code> instance and parses the given <code>JSONObject</code> to fill
     * attributes of the newly created instance.
     *
     * @param object specified <code>JSONObject</code>
     * @param type specified entry type, or <code>null</code> to read it from the &quot;type&quot; attribute
     *
     * @return new <code>LogEntry</code> instance with the attributes parsed from the given <code>JSONObject</code>
     *
     * @throws JSONException     if no type is given and the <code>JSONObject</code> does not contain an attribute
     *                           with name &quot;type&quot;
     *
     *                           if no factory is registered for the type
     *
     *                           if the new entry cannot read the given <code>JSONObject</code>
     */
    public LogEntry createEntry(JSONObject object, String type) throws JSONException
    {
        if(type == null)
            type = object.getString("type");

        LogEntryFactory factory = ((Map<String,LogEntryFactory>)target).get(type);

        if(factory == null)
            throw new JSONException("Unknown log type: " + type);

        // Each call gets a fresh entry from the registered factory.
        LogEntry entry = factory.create();
        entry.read(object);

        return entry;
    }

    /**
     * Serializes the given <code>LogEntry</code> instance to a JSON formatted character sequence.
     *
     * @return a new <code>String</code> with the given <code>LogEntry</code> instance serialized to a JSON formatted
     * character sequence
     *
     * @throws JSONException if the <code>LogEntry</code> instance cannot be written
     */
    public String serialize(LogEntry object) throws JSONException
    {
        return writeEntry(new JSONStringer(), object).toString();
    }

    /**
     * The entry's fields are wrapped in one JSON object, and the same stringer is returned so
     * calls can chain.
     */
    public JSONStringer writeEntry(JSONStringer target, LogEntry value) throws JSONException
    {
        target.object();
        value.write(target);
        target.endObject();

        return target;
    }



    /**
     * Lines are read until end of stream, and each accepted channel goes to the callbacks'
     * onChannel, which may be null.
     */
    public EntryStore(BufferedReader reader, PlaylistParser.ParseCallbacks store) throws IOException {
        this.target = store;
        Map<PlaylistTag, String> tags = new EnumMap<>(PlaylistTag.class);

        /** Value for {@link PlaylistTag#GROUP_TITLE}. */
        String groupTitle = null;
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            if (line.length() == 0 || !StringsKt.contains(line, ',', false)) {
                continue;
            }

            List<String> params = StringsKt.split(line, new char[]{','}, false, 0);


            // A two- or three-field line whose first field is "group" is not a channel. It sets
            // the group title for all later channel lines until the next group line.
            if (params.size() >= 2 && params.size() < 4 && Intrinsics.areEqual(params.get(0), "group")) {
                groupTitle = JsonUtils.trimToNull(params.get(1));
                continue;
            }

            String id;

            if (params.size() < 2) {
                continue;
            }


            // With three or more fields, as in "id, name, url", the first is the id and the second
            // the name. With two, as in "name, url", there is no id.
            if (params.size() >= 3) {
                id = StringsKt.trim((CharSequence) params.get(0)).toString();
            } else {
                id = null;
            }

            String text = StringsKt.trim((CharSequence) (params.size() >= 3? params.get(1) : params.get(0))).toString();

            if (text.length() <= 0) {
                continue;
            }


            // Only lines whose last field starts with one of the known stream prefixes are accepted.
            boolean matched = false;
            for (String prefix : M3uParser.streamPrefixes) {
                // The last field is the stream address and is compared against each prefix.
                if (StringsKt.startsWith(CollectionsKt.last(params), prefix, false)) {
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                continue;
            }
            // One map is reused for every line and cleared first, so no id or group from an
            // earlier channel carries over. A consumer that keeps it sees later lines overwrite
            // it.
            tags.clear();
            if (id != null) {
                tags.put(PlaylistTag.CH_ID, id);
            }
            tags.put(PlaylistTag.NAME, text);
            if (groupTitle != null) {
                tags.put(PlaylistTag.GROUP_TITLE, groupTitle);
            }
            /*
             * Pass parameters to a <code>ParseCallbacks</code>.
             */


            Function2 consumer = ((PlaylistParser.ParseCallbacks)this.target).onChannel;


            if (consumer != null) {
                consumer.invoke(tags, CollectionsKt.last(params));
            }
        }
    }

}
