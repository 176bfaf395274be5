package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CodecIcon extends Lambda implements Function1 {

    public static final CodecIcon INSTANCE = new CodecIcon();

    public CodecIcon() {
        super(1);
    }

    /**
     * Returns the same icon as CodecDetailsIcon and ignores the argument.
     */
    @Override
    public final Object invoke(Object obj) {
        return MaterialDrawableBuilder.IconValue.j3;
    }
}
