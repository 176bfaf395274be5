package app.settings;

import app.player3.OttApplication;
import collections.ListUtils2;
import core.Pair2;
import functions.Function1;
import java.util.Map;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Three choices keyed as strings: "-1" maps to R.string.no, "0" to choose_auto and "1" to always.
 * Labels are resolved on each call.
 */
public final class AutoOptionsList extends LambdaBase implements Function1<ProviderContext, Map<String, String>> {
    public static final AutoOptionsList INSTANCE = new AutoOptionsList();

    public AutoOptionsList() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        return ListUtils2.mapOf(
            new Pair2<>("-1", OttApplication.getInstance().getString(R.string.no)),
            new Pair2<>("0", OttApplication.getInstance().getString(R.string.choose_auto)),
            new Pair2<>("1", OttApplication.getInstance().getString(R.string.always))
        );
    }
}
