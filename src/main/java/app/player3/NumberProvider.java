/*
 * Returns 44 for every context; AppInitializer passes it to the about menu entry alongside the
 * title and contact providers.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ProviderContext;



final class NumberProvider extends Lambda<Integer> implements Function1<ProviderContext, Integer> {

    public static final NumberProvider instance = new NumberProvider();

    public NumberProvider() {
        super(1);
    }

    @Override
    public Integer invoke(ProviderContext context) {
        return 44;
    }
}
