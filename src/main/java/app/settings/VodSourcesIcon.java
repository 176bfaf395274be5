/*
 * Icon of the VOD sources entry in MainSettings; it returns the fixed IconValue.k3 constant from
 * the material icon library and ignores the context.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VodSourcesIcon extends Lambda implements Function1 {
    public static final VodSourcesIcon INSTANCE = new VodSourcesIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k3;
    }

    public VodSourcesIcon() {
        super(1);
    }
}
