/*
 * Zero-argument callback that only redraws the menu: it passes the stored provider context, item
 * and settings to ActionMenu.buildItems and returns Unit, so each invocation has no other effect.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ClearProviderAction extends Lambda implements Function0 {
    public final ProviderContext context;
    public final ProviderOptions item;
    public final ProviderOptions settings;

    public ClearProviderAction(ProviderContext providerContext, ProviderOptions providerOptions, ProviderOptions providerOptions2) {
        super(0);
        this.context = providerContext;
        this.item = providerOptions;
        this.settings = providerOptions2;
    }

    @Override
    public Object invoke() {
        ActionMenu.INSTANCE.buildItems(this.context, this.item, this.settings);
        return Unit.INSTANCE;
    }
}
