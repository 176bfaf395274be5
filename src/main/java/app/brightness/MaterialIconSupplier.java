/*
 * Supplies the same MaterialDrawableBuilder.IconValue constant, o1, from the material icon library
 * on every call, typed as Object.
 */
package app.brightness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaterialIconSupplier extends Lambda<Object> implements Function0<Object> {
    public static final MaterialIconSupplier INSTANCE = new MaterialIconSupplier();

    public MaterialIconSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.o1;
    }
}
