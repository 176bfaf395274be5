package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of a player entry; it ignores the context:
 * {@link #INSTANCE} for the player selection entry, {@link #HIDE_MENU} for the hide menu entry.
 */
public final class PlayerIcon extends Lambda implements Function1 {
    public static final PlayerIcon INSTANCE = new PlayerIcon(0);
    public static final PlayerIcon HIDE_MENU = new PlayerIcon(1);

    public final int kind;

    public PlayerIcon(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDrawableBuilder.IconValue.c1;
            default:
                return MaterialDrawableBuilder.IconValue.r;
        }
    }
}
