/*
 * Returns the "no" label by asking StringResources.get for R.string.no together with a numeric
 * key, on every invoke().
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NoLabel extends Lambda implements Function0 {
    public static final NoLabel INSTANCE = new NoLabel();

    public NoLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        return app.strings.StringResources.get(wl.beast.reloaded.R.string.no, -5947062501815252536L);
    }
}
