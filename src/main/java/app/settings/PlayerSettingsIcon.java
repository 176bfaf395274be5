package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed icon of a player settings entry; no context value is read:
 * {@link #INSTANCE} for the player screen, {@link #HUD} for the HUD entry.
 */
public final class PlayerSettingsIcon extends Lambda implements Function1 {
    public static final PlayerSettingsIcon INSTANCE = new PlayerSettingsIcon(0);
    public static final PlayerSettingsIcon HUD = new PlayerSettingsIcon(1);

    public final int kind;

    public PlayerSettingsIcon(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDrawableBuilder.IconValue.j3;
            default:
                return MaterialDrawableBuilder.IconValue.y2;
        }
    }
}
