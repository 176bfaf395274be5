/*
 * Supplies the codec entry's icon through one shared stateless instance whose invoke returns the
 * fixed IconValue constant k1.
 */
package app.player3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CodecIcon extends Lambda implements Function0 {
    public static final CodecIcon INSTANCE = new CodecIcon();

    public CodecIcon() {
        super(0);
    }

    @Override
    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k1;
    }
}
