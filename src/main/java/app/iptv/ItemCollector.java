/*
 * A function applied to a JSON array. It parses the array's nodes through ListLoader.parseVodItems
 * as children of a fixed parent item and appends them to a shared list.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import org.json.JSONArray;

import app.dlna.VodItem;

/**
 * Adds the nodes of a JSON array under the given item.
 */
public final class ItemCollector extends Lambda implements Function1 {

    public final ArrayList<VodItem> items;
    public final VodItem item;
    public final ListLoader owner;
    public final SeriesIds state;

    public ItemCollector(ListLoader owner, VodItem item, ArrayList<VodItem> items, SeriesIds state) {
        super(1);
        this.owner = owner;
        this.item = item;
        this.items = items;
        this.state = state;
    }


    @Override
    public Object invoke(Object o) {
        JSONArray array = (JSONArray) o;
        // There is no size limit here, unlike BatchCollector, and the shared SeriesIds state is
        // passed through along with the parent.
        ListLoader.parseVodItems(this.owner, array, this.item, this.items, this.state);
        return Unit.INSTANCE;
    }

}
