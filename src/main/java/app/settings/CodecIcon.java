package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class CodecIcon extends Lambda implements Function1 {
    public static final CodecIcon INSTANCE = new CodecIcon();

    public CodecIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Returns the same static field on every call and ignores the argument.
        return MaterialDrawableBuilder.IconValue.j3;
    }
}
