/*
 * Runs once per element of a JSON array. It creates an EpgEntry, appends it to the category
 * entry's items, then reads the element's fields into it through ItemFieldReader, passing the name
 * and parent strings on unchanged.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.util.JsonReader;

import app.http.JsonUtils;

public final class JsonArrayReader extends Lambda implements Function0 {
    public final String $name;
    public final String $parent;
    public final JsonReader $reader;
    public final IptvChannelProvider.CategoryEntry $this_JsonArrayReader;

    public JsonArrayReader(JsonReader jsonReader, IptvChannelProvider.CategoryEntry categoryEntry, String str, String str2) {
        super(0);
        this.$reader = jsonReader;
        this.$this_JsonArrayReader = categoryEntry;
        this.$name = str;
        this.$parent = str2;
    }

    @Override
    public final Object invoke() {
        IptvChannelProvider.EpgEntry entry = new IptvChannelProvider.EpgEntry();
        // The entry is added before its fields are read, so a read failure leaves a partly filled
        // entry in the list.
        this.$this_JsonArrayReader.items.add(entry);
        JsonUtils.readObject(this.$reader, new ItemFieldReader(entry, this.$reader, this.$name, this.$parent));
        return Unit.INSTANCE;
    }
}
