/*
 * Icon of the reload data entry; it returns the fixed IconValue.E2 constant from the material icon
 * library and ignores the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadIcon extends Lambda implements Function1 {
    public static final ReloadIcon INSTANCE = new ReloadIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.E2;
    }

    public ReloadIcon() {
        super(1);
    }
}
