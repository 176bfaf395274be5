/*
 * Builds the TV guide position choices, mapping the keys no, top and bottom to localized labels
 * read from the application resources.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TvGuideOptionsProvider extends Lambda implements Function1 {
    public static final TvGuideOptionsProvider INSTANCE = new TvGuideOptionsProvider();

    public TvGuideOptionsProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        Pair[] pairArr = new Pair[3];
        pairArr[0] = new Pair<>("no", OttApplication.getInstance().getString(R.string.do_not_show));
        pairArr[1] = new Pair<>("top", OttApplication.getInstance().getString(R.string.on_top));
        pairArr[2] = new Pair<>("bottom", OttApplication.getInstance().getString(R.string.on_bottom));
        // linkedMapOf keeps the pairs in insertion order, so the choices are listed as no, top,
        // bottom. The keys stay fixed while the labels follow the app's resources.
        return MapsKt.linkedMapOf(pairArr);
    }
}
