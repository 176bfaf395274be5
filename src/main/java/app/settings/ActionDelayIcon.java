/*
 * Supplies one fixed MaterialDrawableBuilder icon value for the ACTION_DELAY entry in
 * PreviewSettings. It returns the same constant whatever context it is given.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ActionDelayIcon extends Lambda implements Function1 {
    public static final ActionDelayIcon INSTANCE = new ActionDelayIcon();

    public ActionDelayIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return MaterialDrawableBuilder.IconValue.S1;
    }
}
