package app.iptv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.content.Category;
import app.content.Channel;

public final class JsonEntryParser extends hb.i_2 implements gb.l_2 {
    public final ListLoader loader;
    public final List<Category> categories;
    public final ArrayList<Channel> results;

    @Override
    public Object invoke(Object o) {
        try {
            JSONArray array = (JSONArray) o;
            ua.a_2.a(-5947145708216677944L);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject individual = array.getJSONObject(i);
                HashMap<String, String> values = new HashMap<>();
                Iterator<String> it2 = individual.keys();
                ua.a_2.a(-5947145725396547128L);
                while (it2.hasNext()) {
                    String key = it2.next();
                    ua.a_2.a(-5947145772641187384L);
                    String value = individual.optString(key);
                    ua.a_2.a(-5947145789821056568L);
                    values.put(key, value);
                }
                ListLoader.parseEntry(loader, values, categories, results);
            }
            return wa.h_2.a;
        } catch (Throwable e) {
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
