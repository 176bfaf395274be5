package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Icon of a settings section header; constant, and the context is not consulted:
 * {@link #INSTANCE} for the EPG section, {@link #ROOT} for the root settings screen.
 */
public final class SettingsIcon extends Lambda implements Function1 {
    public static final SettingsIcon INSTANCE = new SettingsIcon(0);
    public static final SettingsIcon ROOT = new SettingsIcon(1);

    public final int kind;

    public SettingsIcon(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDrawableBuilder.IconValue.O1;
            default:
                return MaterialDrawableBuilder.IconValue.i1;
        }
    }
}
