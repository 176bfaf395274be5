/*
 * Singleton function that supplies the choices for the double-tap top entry, paired with
 * TopCenterLabel. invoke returns ActionMenu.INSTANCE.getPlayerActions for the cast context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class PipTopCenterValue extends Lambda implements Function1 {

    public static final PipTopCenterValue INSTANCE = new PipTopCenterValue();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return ActionMenu.INSTANCE.getPlayerActions(context);
    }

    public PipTopCenterValue() {
        super(1);
    }
}
