/*
 * Title of the SearchSettings entry whose value is maxResultsPref and whose choices come from
 * MaxResultsOptions; the string resource is resolved on each call and the context is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MaxResultsTitle extends Lambda implements Function1 {
    public static final MaxResultsTitle INSTANCE = new MaxResultsTitle();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return app.player3.OttApplication.getInstance().getString(R.string.max_results_to_show);
    }

    public MaxResultsTitle() {
        super(1);
    }
}
