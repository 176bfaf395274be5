/*
 * Singleton function that supplies the choices for the horizontal-swipe bottom entry. invoke casts
 * its argument to ProviderContext and returns ActionMenu.INSTANCE.getPlayerActions for that
 * context unchanged.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AltBottomCenterValue extends Lambda implements Function1 {

    public static final AltBottomCenterValue INSTANCE = new AltBottomCenterValue();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public AltBottomCenterValue() {
        super(1);
    }
}
