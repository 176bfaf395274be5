/*
 * Returns the icon constant G for any argument. ArchiveSetting uses it for the entry bound to
 * AppSettings.EXO_QUALITY, next to ExoCompatChoices.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class ExoQualityIcon extends Lambda implements Function1 {

    public static final ExoQualityIcon INSTANCE = new ExoQualityIcon();

    public ExoQualityIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.G;
    }
}
