/*
 * Stateless one-argument function whose result is always the constant text "⌫ Backspace", whatever
 * ProviderContext is passed in.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class BackspaceLabel extends Lambda implements Function1 {

    public static final BackspaceLabel INSTANCE = new BackspaceLabel();

    public BackspaceLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast fails with ClassCastException for any other argument type.
        ProviderContext providerContext = (ProviderContext) o;
        return "⌫ Backspace";
    }
}
