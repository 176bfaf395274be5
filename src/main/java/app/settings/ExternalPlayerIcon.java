/*
 * Returns the icon constant c1 for any argument, the same constant VlcQualityIcon returns.
 * ArchiveSetting uses it on the entry bound to AppSettings.EXTERNAL_PLAYER.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ExternalPlayerIcon extends Lambda implements Function1 {

    public static final ExternalPlayerIcon INSTANCE = new ExternalPlayerIcon();

    public ExternalPlayerIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.c1;
    }
}
