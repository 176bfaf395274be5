/*
 * A function applied to JSON arrays. It feeds each array to ListLoader.parseVodItems as top-level
 * items until the shared list reaches its limit.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import org.json.JSONArray;

import app.dlna.VodItem;

/**
 * Adds the nodes of a JSON array while the list is below its limit.
 */
public final class BatchCollector extends Lambda implements Function1 {

    public final ArrayList<VodItem> items;
    public final int limit;
    public final ListLoader owner;

    public BatchCollector(ArrayList<VodItem> items, int limit, ListLoader owner) {
        super(1);
        this.items = items;
        this.limit = limit;
        this.owner = owner;
    }


    @Override
    public Object invoke(Object o) {
        JSONArray array = (JSONArray) o;
        // The limit is checked before parsing, so one array can push the list past it. For
        // example, with limit 50 and 49 items, a whole array is still parsed.
        if (this.items.size() < this.limit) {
            ListLoader.parseVodItems(this.owner, array, (VodItem) null, this.items, (SeriesIds) null);
        }
        return Unit.INSTANCE;
    }

}
