/*
 * Turns a JSON array of channel objects into Channel entries. Each object's keys are copied into a
 * string map with optString, and that map goes to ListLoader.parseEntry together with the shared
 * category list and result list captured at construction. It runs as a one-argument callback, so
 * it returns Unit and rethrows JSON failures unchecked.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.content.Category;
import app.content.Channel;

public final class JsonEntryParser extends Lambda implements Function1 {
    public final ListLoader loader;
    public final List<Category> categories;
    public final ArrayList<Channel> results;

    @Override
    public Object invoke(Object o) {
        try {
            JSONArray array = (JSONArray) o;
            app.strings.StringDecoder.decode(-5947145708216677944L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject individual = array.getJSONObject(i);
                HashMap<String, String> values = new HashMap<>();
                Iterator<String> it2 = individual.keys();
                app.strings.StringDecoder.decode(-5947145725396547128L);
                while (it2.hasNext()) {
                    String key = it2.next();
                    app.strings.StringDecoder.decode(-5947145772641187384L);
                    // optString turns non-string values such as numbers into their text, so
                    // parseEntry receives every field as a string.
                    String value = individual.optString(key);
                    app.strings.StringDecoder.decode(-5947145789821056568L);
                    values.put(key, value);
                }
                // Entries are appended to results in array order; parseEntry drops any map that
                // lacks its required fields.
                ListLoader.parseEntry(loader, values, categories, results);
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Checked JSON exceptions from getJSONObject leave invoke unchecked, because invoke
            // cannot declare them.
            throw sneakyThrow(e);
        }
    }

    public JsonEntryParser(ListLoader loader, List<? extends Category> categories, ArrayList<Channel> results) {
        super(1);
        this.loader = loader;
        this.categories = (List<Category>) categories;
        this.results = results;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
