/*
 * Returns the MaterialDrawableBuilder icon constant p1 for any argument. ArchiveSetting uses it as
 * the icon of the bitrate selection entry.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class BitrateIcon extends Lambda implements Function1 {

    public static final BitrateIcon INSTANCE = new BitrateIcon();

    public BitrateIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.p1;
    }
}
