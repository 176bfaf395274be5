/*
 * Stateless one-argument function that forwards its ProviderContext to ActionMenu.INSTANCE and
 * returns whatever that call yields, unchanged; callers share the single INSTANCE.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FormattedKeyLabel17 extends Lambda implements Function1 {

    public static final FormattedKeyLabel17 INSTANCE = new FormattedKeyLabel17();

    public FormattedKeyLabel17() {
        // Arity 1 tells the Kotlin Lambda base class this function takes one argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-ProviderContext argument throws ClassCastException before ActionMenu is reached.
        ProviderContext providerContext = (ProviderContext) o;
        // The options are the player actions for this context (ActionMenu.getPlayerActions).
        return ActionMenu.INSTANCE.getPlayerActions(providerContext);
    }
}
