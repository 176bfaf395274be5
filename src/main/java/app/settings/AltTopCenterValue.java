/*
 * Singleton function that supplies the choices for the horizontal-swipe top entry. invoke casts
 * its argument to ProviderContext and returns ActionMenu.INSTANCE.getPlayerActions for it
 * unchanged.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AltTopCenterValue extends Lambda implements Function1 {

    public static final AltTopCenterValue INSTANCE = new AltTopCenterValue();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public AltTopCenterValue() {
        super(1);
    }
}
