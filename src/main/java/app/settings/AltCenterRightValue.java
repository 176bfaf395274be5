/*
 * Singleton function that supplies the choices for the vertical-swipe right entry. invoke casts
 * its argument to ProviderContext and returns ActionMenu.INSTANCE.getPlayerActions for that
 * context unchanged.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class AltCenterRightValue extends Lambda implements Function1 {

    public static final AltCenterRightValue INSTANCE = new AltCenterRightValue();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public AltCenterRightValue() {
        super(1);
    }
}
