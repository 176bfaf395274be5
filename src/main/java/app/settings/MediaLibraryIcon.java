/*
 * Icon of the MainSettings root group; it returns the fixed IconValue.J0 constant from the
 * material icon library regardless of the context passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaLibraryIcon extends Lambda implements Function1 {
    public static final MediaLibraryIcon INSTANCE = new MediaLibraryIcon();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J0;
    }

    public MediaLibraryIcon() {
        super(1);
    }
}
