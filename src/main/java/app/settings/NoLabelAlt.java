/*
 * Differs from NoLabel only in the numeric key passed with R.string.no to StringResources.get. The
 * resource id is the same.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NoLabelAlt extends Lambda implements Function0 {
    public static final NoLabelAlt INSTANCE = new NoLabelAlt();

    public NoLabelAlt() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.strings.StringResources.get(wl.beast.reloaded.R.string.no, -5947063257729496632L);
    }
}
