/*
 * Forwards the context to ActionMenu.secondaryActionProvider and returns that provider's list. The
 * field is read at call time, so a provider set after this lambda was installed is still used.
 * When no provider is set, or it returns null, the shared empty list comes back instead, so
 * callers never get null.
 */
package app.player3;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.ActionMenu;
import app.settings.ProviderContext;
import app.settings.ProviderOptions;



import java.util.List;


final class ExtraItemsProvider extends Lambda<List<? extends ProviderOptions>> implements Function1<ProviderContext, List<? extends ProviderOptions>> {

    public static final ExtraItemsProvider instance = new ExtraItemsProvider();

    public ExtraItemsProvider() {
        super(1);
    }

    @Override
    public List<? extends ProviderOptions> invoke(ProviderContext context) {
        Function1<ProviderContext, List<ProviderOptions>> secondaryActionProvider = ActionMenu.secondaryActionProvider;
        List<? extends ProviderOptions> result = secondaryActionProvider == null ? null : (List<? extends ProviderOptions>) secondaryActionProvider.invoke(context);
        return result != null ? result : EmptyList.INSTANCE;
    }
}
