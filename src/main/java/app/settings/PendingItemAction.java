package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click of a settings entry that has its own action: runs the action with the context.
 * PlayerStartAction calls it once the settings are loaded.
 */
public final class PendingItemAction extends Lambda implements Function0 {
    public final ProviderContext host;
    public final ProviderOptions item;
    public final ProviderOptions parent;

    public PendingItemAction(ProviderContext providerContext, ProviderOptions item, ProviderOptions parent) {
        super(0);
        this.host = providerContext;
        this.item = item;
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        Function1<ProviderContext, Unit> action = this.item.onLongClick;
        action.invoke(this.host);
        return Unit.INSTANCE;
    }
}
