/*
 * Label callback returning the localized use-always-if-possible string. ProviderSettings uses it
 * for the entry bound to useAlwaysPref, and the context argument is not read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class UseAlwaysLabelProvider extends Lambda implements Function1 {
    public static final UseAlwaysLabelProvider INSTANCE = new UseAlwaysLabelProvider();

    public UseAlwaysLabelProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.use_always_if_possible);
    }
}
