package app.dlna;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What a show list response gives while it is read: the group items by key, in the order they
 * came, and the items that stand outside any group.
 */
public final class ShowListState {
    public final LinkedHashMap<String, VodItem> items = new LinkedHashMap<>();
    public final ArrayList<VodItem> extraItems = new ArrayList<>();
}
