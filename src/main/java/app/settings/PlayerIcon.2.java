package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Icon for the hide menu entry; fixed, and not dependent on the context.
 */
public final class PlayerIcon extends Lambda implements Function1 {
    public static final PlayerIcon INSTANCE = new PlayerIcon();

    public PlayerIcon() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;


        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r;
        return materialIcon;
    }
}
