package app.iptv;

import java.util.ArrayList;

import org.json.JSONArray;

import app.core.Unit;
import app.dlna.VodItem;
import app.functions.Function1;
import app.runtime.LambdaBase;

/**
 * Adds the nodes of a JSON array while the list is below its limit.
 */
public final class BatchCollector extends LambdaBase implements Function1 {

    public final ArrayList<VodItem> items;
    public final int limit;
    public final StreamCatalog owner;

    public BatchCollector(ArrayList<VodItem> items, int limit, StreamCatalog owner) {
        super(1);
        this.items = items;
        this.limit = limit;
        this.owner = owner;
    }


    @Override
    public Object invoke(Object o) {
        JSONArray array = (JSONArray) o;
        // The limit is checked only before each array, so one array can push the list past it. For
        // example, limit 50, size 49 and 10 nodes gives 59.
        if (this.items.size() < this.limit) {
            StreamCatalog.appendNodes(this.owner, array, (VodItem) null, this.items, (SeriesIds) null);
        }
        return Unit.INSTANCE;
    }

}
