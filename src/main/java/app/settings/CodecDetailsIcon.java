/*
 * Returns the icon constant j3 for any argument. ArchiveSetting passes it as the icon of the codec
 * details group itself, not of one of its children.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CodecDetailsIcon extends Lambda implements Function1 {

    public static final CodecDetailsIcon INSTANCE = new CodecDetailsIcon();

    public CodecDetailsIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.j3;
    }
}
