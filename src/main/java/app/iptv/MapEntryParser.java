/*
 * Serves as a callback that passes one already-built map of channel fields to
 * ListLoader.parseEntry, using the loader, category list and result list captured at construction.
 * It handles replies that arrive as maps, where JsonEntryParser handles JSON arrays.
 */
package app.iptv;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.content.Category;
import app.content.Channel;

public final class MapEntryParser extends Lambda implements Function1 {
    public final ListLoader loader;
    public final List<Category> categories;
    public final ArrayList<Channel> results;

    @Override
    public Object invoke(Object o) {
        Map map = (Map) o;
        app.strings.StringDecoder.decode(-5947145691036808760L);
        ListLoader.parseEntry(loader, map, categories, results);
        return Unit.INSTANCE;
    }

    public MapEntryParser(ListLoader loader, List<? extends Category> categories, ArrayList<Channel> results) {
        super(1);
        this.loader = loader;
        this.categories = (List<Category>) categories;
        this.results = results;
    }
}
