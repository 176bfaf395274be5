package app.iptv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.content.Category;
import app.content.Channel;

public final class MapEntryParser extends hb.i_2 implements gb.l_2 {
    public final ListLoader loader;
    public final List<Category> categories;
    public final ArrayList<Channel> results;

    @Override
    public Object invoke(Object o) {
        Map map = (Map) o;
        ua.a_2.a(-5947145691036808760L);
        ListLoader.parseEntry(loader, map, categories, results);
        return wa.h_2.a;
    }

    public MapEntryParser(ListLoader loader, List<? extends Category> categories, ArrayList<Channel> results) {
        super(1);
        this.loader = loader;
        this.categories = (List<Category>) categories;
        this.results = results;
    }
}
