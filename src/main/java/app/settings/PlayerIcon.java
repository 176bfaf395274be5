package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Icon for the player selection entry. It ignores the context.
 */
public final class PlayerIcon extends Lambda implements Function1 {
    public static final PlayerIcon INSTANCE = new PlayerIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c1;
    }

    public PlayerIcon() {
        super(1);
    }
}
