/*
 * Holds per-channel settings as nullable fields, where null means unset, plus an extras map for
 * the keys listed in EXTRA_PARSERS, and converts them to and from a JSON object. parse gives each
 * member name to MetaFieldReader, which sets a field or hands the value to an extra property's
 * reader; toJson writes the set fields and then lets each extra property write its own value.
 * Changes made through edit are followed by a runIfDue call on the meta store's item syncer.
 * isEmptyEntry decides whether an entry holds anything beyond its id and a low count.
 */
package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;
import android.util.JsonWriter;
import app.actions.JsonBuffer;
import app.http.JsonUtils;
import app.http.RequestScheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class ChannelMeta {
    /**
     * Every field is a boxed type so that null can mean unset; toJson leaves out null fields, and
     * the constructor starts every field except id, fav and hide at null.
     */
    public java.lang.String id;
    public java.lang.String name;
    public java.lang.Integer audioDelay;
    public java.lang.Integer audioTrack;
    public java.lang.String category;
    public java.lang.Integer subTrack;
    public java.lang.Boolean child;
    public java.lang.Integer order;
    public java.lang.Integer num;
    public java.lang.Boolean restricted;
    public java.lang.Boolean soundSoft;
    public java.lang.String logoFile;
    public java.lang.Integer tz;
    public java.lang.String resize;
    public java.lang.Integer zoom;
    public java.lang.Boolean dup1;
    public java.lang.Integer codec;
    public java.lang.Boolean fav;
    public java.lang.Boolean hide;
    public java.lang.Integer cnt;
    /**
     * Keyed by extra property names such as tun. parse sets it to MapsKt.emptyMap() when no extras
     * were read, and that map is read-only, so writes must go through putExtra rather than put.
     */
    public java.util.Map extras;
    /**
     * Returns the tun extra as an int, or 0 when the key is absent; a stored value that is not an
     * Integer would fail the cast.
     */
    public final int getTun() {
        java.lang.Integer num = (java.lang.Integer) extras.get("tun");
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    /**
     * True only when all sixteen fields in the array are null, neither fav nor hide is TRUE, cnt
     * is below 10 with null counted as 0, and extras is empty; id is not checked. For example, an
     * entry with only cnt = 9 and fav = false counts as empty, while cnt = 10 or any name makes it
     * non-empty.
     */
    public final boolean isEmptyEntry() {
        java.lang.Object[] fields = {name, audioDelay, audioTrack, category, subTrack, child, order, this.num, restricted, soundSoft, logoFile, tz, resize, zoom, dup1, codec};

        boolean foundNonNull = false;
        for (java.lang.Object o : fields) {
            if (o != null) {
                foundNonNull = true;
                break;
            }
        }
        if (!foundNonNull) {
            java.lang.Boolean[] sources = {fav, hide};

            // Boolean.FALSE counts the same as null here, so the false defaults that the
            // constructor gives fav and hide do not make an entry non-empty.
            if (!Intrinsics.areEqual(sources[0], Boolean.TRUE) && !Intrinsics.areEqual(sources[1], Boolean.TRUE)) {
                java.lang.Integer cnt = this.cnt;
                return (cnt != null ? cnt.intValue() : 0) < 10 && extras.isEmpty();
            }
        }
        return false;
    }

    /**
     * The current map is never changed in place, so a map shared with another entry, or
     * MapsKt.emptyMap(), stays intact. A null value removes the key, and an equal value changes
     * nothing.
     */
    public void putExtra(String key, Object value) {
        Object prev = this.extras.get(key);
        // areEqual treats two nulls as equal, so removing a key that is not present returns here
        // without copying the map.
        if (Intrinsics.areEqual(value, prev)) {
            return;
        }
        HashMap newMap = new HashMap(this.extras);
        if (value == null) {
            newMap.remove(key);
        } else {
            newMap.put(key, value);
        }
        this.extras = newMap;
    }

    /**
     * Compares id and the nineteen other scalar fields. extras is not compared, so entries that
     * differ only in extras are equal. hashCode uses the same twenty fields, which keeps the two
     * methods consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelMeta)) {
            return false;
        }
        ChannelMeta o1 = (ChannelMeta) obj;
        if (!Intrinsics.areEqual(this.id, o1.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o1.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioDelay, o1.audioDelay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioTrack, o1.audioTrack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, o1.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTrack, o1.subTrack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.child, o1.child)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, o1.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.num, o1.num)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restricted, o1.restricted)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.soundSoft, o1.soundSoft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoFile, o1.logoFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tz, o1.tz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resize, o1.resize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zoom, o1.zoom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dup1, o1.dup1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codec, o1.codec)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fav, o1.fav)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hide, o1.hide)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cnt, o1.cnt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null id, because hashCode is called on it directly. Each further field is
        // folded in as result * 31 plus its hash, with null adding 0.
        int result = this.id.hashCode();
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + (audioDelay == null ? 0 : audioDelay.hashCode());
        result = result * 31 + (audioTrack == null ? 0 : audioTrack.hashCode());
        result = result * 31 + (category == null ? 0 : category.hashCode());
        result = result * 31 + (subTrack == null ? 0 : subTrack.hashCode());
        result = result * 31 + (child == null ? 0 : child.hashCode());
        result = result * 31 + (order == null ? 0 : order.hashCode());
        result = result * 31 + (num == null ? 0 : num.hashCode());
        result = result * 31 + (restricted == null ? 0 : restricted.hashCode());
        result = result * 31 + (soundSoft == null ? 0 : soundSoft.hashCode());
        result = result * 31 + (logoFile == null ? 0 : logoFile.hashCode());
        result = result * 31 + (tz == null ? 0 : tz.hashCode());
        result = result * 31 + (resize == null ? 0 : resize.hashCode());
        result = result * 31 + (zoom == null ? 0 : zoom.hashCode());
        result = result * 31 + (dup1 == null ? 0 : dup1.hashCode());
        result = result * 31 + (codec == null ? 0 : codec.hashCode());
        result = result * 31 + (fav == null ? 0 : fav.hashCode());
        result = result * 31 + (hide == null ? 0 : hide.hashCode());
        result = result * 31 + (cnt == null ? 0 : cnt.hashCode());
        return result;
    }

    @Override public java.lang.String toString() {
        // Prints the twenty scalar fields after the Meta prefix; extras does not appear in the
        // output.
        return "Meta(id=" + id + ", name=" + name + ", audioDelay=" + audioDelay + ", audioTrack=" + audioTrack + ", category=" + category + ", subTrack=" + subTrack + ", child=" + child + ", order=" + order + ", num=" + num + ", restricted=" + restricted + ", soundSoft=" + soundSoft + ", logoFile=" + logoFile + ", tz=" + tz + ", resize=" + resize + ", zoom=" + zoom + ", dup1=" + dup1 + ", codec=" + codec + ", fav=" + fav + ", hide=" + hide + ", cnt=" + cnt + ')';
    }

    // Only the id is taken over; every other field starts unset, except fav and hide,
    // which become false when their bit is set in the defaults mask.
    public ChannelMeta(java.lang.String id, java.lang.String name, java.lang.Integer audioDelay, java.lang.Integer audioTrack, java.lang.String category, java.lang.Integer subTrack, java.lang.Boolean child, java.lang.Integer order, java.lang.Integer num, java.lang.Boolean restricted, java.lang.Boolean soundSoft, java.lang.String logoFile, java.lang.Integer tz, java.lang.String resize, java.lang.Integer zoom, java.lang.Boolean dup1, java.lang.Integer codec, java.lang.Boolean fav, java.lang.Boolean hide, java.lang.Integer cnt, int defaults) {
        // Only bits 0x20000 and 0x40000 of defaults are read here; every parameter except id is
        // ignored.
        java.lang.Boolean defaultFav = (defaults & 0x20000) != 0 ? java.lang.Boolean.FALSE : null;
        java.lang.Boolean defaultHide = (defaults & 0x40000) != 0 ? java.lang.Boolean.FALSE : null;
        this.id = id;
        this.name = null;
        this.audioDelay = null;
        this.audioTrack = null;
        this.category = null;
        this.subTrack = null;
        this.child = null;
        this.order = null;
        this.num = null;
        this.restricted = null;
        this.soundSoft = null;
        this.logoFile = null;
        this.tz = null;
        this.resize = null;
        this.zoom = null;
        this.dup1 = null;
        this.codec = null;
        this.fav = defaultFav;
        this.hide = defaultHide;
        this.cnt = null;
        this.extras = MapsKt.emptyMap();
    }
    public static final ChannelMeta EMPTY = null;
    /**
     * Built on the first getValue and then reused. It maps each extra property's name to its
     * JsonProperty and is read by both toJson and MetaFieldReader, so a property added here is
     * both written and parsed.
     */
    public static final Lazy<Map<String, JsonProperty>> EXTRA_PARSERS = LazyKt.lazy(ExtraParsers.INSTANCE);


    public static final class ExtraParsers extends Lambda implements Function0 {
        public static final ExtraParsers INSTANCE = new ExtraParsers();

        @Override
        public Object invoke() {
            // Three extra properties: epg as a string and sx and tun as int fields. Each one is
            // keyed by its own name field.
            Iterable<JsonProperty> list = Arrays.asList(new JsonProperty[]{new StringJsonProperty("epg"),
                            new IntMapField("sx"), new IntMapField("tun")});
            // collectionSizeOrDefault gives the list size, 3 here, as the initial capacity; the 10
            // is only used for iterables that have no size.
            ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));

            for (JsonProperty it : list) {
                String str = it.name;
                pairs.add(new Pair(str, it));
            }
            // toMap keeps the list order, so toJson writes the extras as epg, sx, tun. If a name
            // were repeated, the last property would be kept.
            return MapsKt.toMap(pairs);
        }

        public ExtraParsers() {
            super(0);
        }
    }

    /**
     * Applies the action to this entry and then calls runIfDue on the meta store's item syncer;
     * setting fields directly skips that call.
     */
    public final void edit(Function1<? super ChannelMeta, Unit> action) {
        action.invoke(this);
        TaskScheduler.metaStore.itemSyncer.runIfDue();
    }

    public final String toJson(JsonBuffer buffer) {
        try {
            // The buffer is reused between calls, so its builder is cleared first; otherwise the
            // previous JSON would stay in front of this one.
            buffer.builder.setLength(0);
            JsonWriter json =
                    new JsonWriter(buffer);
            try {
                json.beginObject();
                // id is always written, so an entry read back by parse keeps its key. Every other
                // scalar field is written only when it is non-null.
                json.name("id").value(id);
                String n = name;
                if (n != null) {
                    json.name("name").value(n);
                }
                Number n2 = audioDelay;
                if (n2 != null) {
                    json.name("audioDelay").value(Integer.valueOf(n2.intValue()));
                }
                Number n3 = audioTrack;
                if (n3 != null) {
                    json.name("audioTrack").value(Integer.valueOf(n3.intValue()));
                }
                String str = category;
                if (str != null) {
                    json.name("category").value(str);
                }
                Number n4 = subTrack;
                if (n4 != null) {
                    json.name("subTrack").value(Integer.valueOf(n4.intValue()));
                }
                Boolean bool = child;
                if (bool != null) {
                    json.name("child").value(bool.booleanValue());
                }
                Number n5 = order;
                if (n5 != null) {
                    json.name("order").value(Integer.valueOf(n5.intValue()));
                }
                Number n6 = num;
                if (n6 != null) {
                    json.name("num").value(Integer.valueOf(n6.intValue()));
                }
                Boolean bool2 = restricted;
                if (bool2 != null) {
                    json.name("restricted").value(bool2.booleanValue());
                }
                Boolean bool3 = soundSoft;
                if (bool3 != null) {
                    json.name("soundSoft").value(bool3.booleanValue());
                }
                String n7 = logoFile;
                if (n7 != null) {
                    json.name("logoFile").value(n7);
                }
                Number n8 = tz;
                if (n8 != null) {
                    json.name("tz").value(Integer.valueOf(n8.intValue()));
                }
                String str2 = resize;
                if (str2 != null) {
                    json.name("resize").value(str2);
                }
                Number n9 = zoom;
                if (n9 != null) {
                    json.name("zoom").value(Integer.valueOf(n9.intValue()));
                }
                Boolean dup1 = this.dup1;
                if (dup1 != null) {
                    json.name("dup1").value(dup1.booleanValue());
                }
                Number n10 = codec;
                if (n10 != null) {
                    json.name("codec").value(Integer.valueOf(n10.intValue()));
                }
                Boolean bool4 = fav;
                // fav and hide are written only when true. False and null both leave the key out,
                // and parse then restores false through its defaults mask.
                if (bool4 != null && bool4.booleanValue()) {
                    json.name("fav").value(true);
                }
                Boolean bool5 = hide;
                if (bool5 != null && bool5.booleanValue()) {
                    json.name("hide").value(true);
                }
                Number n11 = cnt;
                if (n11 != null) {
                    json.name("cnt").value(Integer.valueOf(n11.intValue()));
                }
                // Each extra property writes through its own writer, which is given this entry and
                // the open JsonWriter, in EXTRA_PARSERS order.
                for (Map.Entry it : (java.util.Set<Map.Entry>) ((Map) EXTRA_PARSERS.getValue()).entrySet()) {
                    JsonProperty property = (JsonProperty) it.getValue();
                    property.writer.invoke(this, json);
                }
                json.endObject();
            } catch (Throwable th) {
                // On failure the writer is closed with the original error attached, and then that
                // error is rethrown.
                kotlin.io.CloseableKt.closeFinally(json, th);
                throw th;
            }
            // The writer is closed before the buffer is read, so the returned string holds the
            // finished object.
            kotlin.io.CloseableKt.closeFinally(json, null);
            return buffer.toString();
        } catch (Throwable th) {
            // Any throwable, including a checked IOException from the writer, leaves unchanged
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    public static final ChannelMeta parse(java.lang.String jsonData) {
        try {
            // 1048574 is 0xFFFFE, which has both 0x20000 and 0x40000 set, so a parsed entry starts
            // with fav and hide false, every other field null and id empty.
            ChannelMeta meta = new ChannelMeta("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048574);

            HashMap<String, Object> extras = new HashMap<>();
            java.io.StringReader reader = new java.io.StringReader(jsonData);

            JsonReader jsonReader =
                    new JsonReader(reader);
            try {
                // Lenient mode lets the reader accept input that strict JSON rejects, but the
                // input must still be a single object, as beginObject and endObject require.
                jsonReader.setLenient(true);
                jsonReader.beginObject();
                // readObject hands each member name to MetaFieldReader, which reads that member's
                // value from this same reader into meta or extras.
                JsonUtils.readObject(jsonReader, new MetaFieldReader(meta, jsonReader, extras));
                jsonReader.endObject();

                kotlin.io.CloseableKt.closeFinally(jsonReader, null);

                // Entries without extras all share MapsKt.emptyMap() instead of each holding an
                // empty HashMap.
                meta.extras = extras.isEmpty() ? MapsKt.emptyMap() : extras;

                // An input with no id, or with an empty one, gives null. For example, {"name":"x"}
                // returns null, while {"id":"a"} returns an entry.
                boolean hasId = meta.id.length() > 0;
                return hasId ? meta : null;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // The reader is closed with the original error attached, and then the error
                    // goes on to the outer catch.
                    kotlin.io.CloseableKt.closeFinally(jsonReader, th);
                    throw th2;
                }
            }
        } catch (java.lang.Exception e) {
            // Any Exception, such as malformed JSON or a non-numeric int field, is reported and
            // becomes a null result; Errors are not caught here.
            RequestScheduler.INSTANCE.reportError(e, null);
            return null;
        }
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
