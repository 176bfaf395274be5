/*
 * Delegates to the optional static ActionMenu.secondaryActionProvider, passing the context
 * through, and substitutes the shared EmptyList when the provider is unset or returns null.
 */
package app.settings;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the secondary actions, or an empty list when none are provided.
 */
public final class ListOrEmptyProvider extends Lambda implements Function1 {
    public static final ListOrEmptyProvider INSTANCE = new ListOrEmptyProvider();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext context = (ProviderContext) arg;
        // Reading the static field once into a local means the null check and the call see the
        // same provider even if the field is reassigned meanwhile.
        Function1 provider = ActionMenu.secondaryActionProvider;
        List actions = provider != null ? (List) provider.invoke(context) : null;
        if (actions == null) {
            // Callers therefore always receive a List, never null.
            actions = EmptyList.INSTANCE;
        }
        return actions;
    }

    public ListOrEmptyProvider() {
        super(1);
    }
}
