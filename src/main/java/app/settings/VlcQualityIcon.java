/*
 * Returns the icon constant c1 for any argument, the same one ExternalPlayerIcon returns.
 * ArchiveSetting uses it on the entry bound to AppSettings.VLC_QUALITY.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class VlcQualityIcon extends Lambda implements Function1 {

    public static final VlcQualityIcon INSTANCE = new VlcQualityIcon();

    public VlcQualityIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.c1;
    }
}
