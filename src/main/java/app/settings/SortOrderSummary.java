/*
 * Title of the search sort order entry. It joins two string resources with ": ", as in "<sort
 * order prompt>: <abc>". The text is fixed and never reads searchSortPref.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class SortOrderSummary extends Lambda implements Function1 {
    public static final SortOrderSummary INSTANCE = new SortOrderSummary();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.select_sort_order) + ": " + app.player3.OttApplication.getInstance().getString(R.string.sort_order_abc);
    }

    public SortOrderSummary() {
        super(1);
    }
}
