package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Choices for the maximum results entry.
 */
public final class MaxResultsOptions extends hb.Lambda implements gb.Function1 {
    public static final MaxResultsOptions INSTANCE = new MaxResultsOptions();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // There are nine fixed values from 5 to 500, and their order is kept in the result.
        Iterable iterable = Arrays.asList(new Integer[]{5, 10, 20, 30, 40, 50, 100, 200, 500});
        ArrayList collection = new ArrayList(xa.g_2.A(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int amount = ((Number) it.next()).intValue();
            // Key and label are the same decimal string, so 200 becomes "200" for both.
            android.support.v4.media.c_2.e(String.valueOf(amount), String.valueOf(amount), collection);
        }
        return xa.w.J(collection);
    }

    public MaxResultsOptions() {
        super(1);
    }
}
