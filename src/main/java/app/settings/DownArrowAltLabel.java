/*
 * Stateless one-argument function giving back the constant "↓ Down", the same text DownArrowLabel
 * produces, for any ProviderContext.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class DownArrowAltLabel extends Lambda implements Function1 {

    public static final DownArrowAltLabel INSTANCE = new DownArrowAltLabel();

    public DownArrowAltLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Casting rejects any argument that is not a ProviderContext.
        ProviderContext providerContext = (ProviderContext) o;
        return "↓ Down";
    }
}
