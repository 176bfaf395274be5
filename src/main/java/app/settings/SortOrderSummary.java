package app.settings;

import wl.beast.reloaded.R;

/**
 * Title of the search sort entry.
 */
public final class SortOrderSummary extends hb.Lambda implements gb.Function1 {
    public static final SortOrderSummary INSTANCE = new SortOrderSummary();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        // The text after ": " is always the sort_order_abc resource. It is never read from
        // searchSortPref.
        return app.player3.OttApplication.getInstance().getString(R.string.select_sort_order) + ": " + app.player3.OttApplication.getInstance().getString(R.string.sort_order_abc);
    }

    public SortOrderSummary() {
        super(1);
    }
}
