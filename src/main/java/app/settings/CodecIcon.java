package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Fixed icon of a codec entry, independent of the context:
 * {@link #INSTANCE} is the same icon as CodecDetailsIcon, {@link #ENTRY} the other codec entry's.
 */
public final class CodecIcon extends Lambda implements Function1 {
    public static final CodecIcon INSTANCE = new CodecIcon(0);
    public static final CodecIcon ENTRY = new CodecIcon(1);

    public final int kind;

    public CodecIcon(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MaterialDrawableBuilder.IconValue.j3;
            default:
                return MaterialDrawableBuilder.IconValue.I2;
        }
    }
}
