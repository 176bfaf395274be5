package app.settings;

import gb.a_2;
import hb.i_2;
import wa.h_2;

/**
 * Rebuilds the action menu from the stored context, item and settings when invoked; nothing else
 * is applied.
 */
public final class ApplyProviderAction extends i_2 implements a_2 {
    public final ProviderContext context;
    public final ProviderOptions item;
    public final ProviderOptions settings;

    public ApplyProviderAction(ProviderContext providerContext, ProviderOptions providerOptions, ProviderOptions providerOptions2) {
        super(0);
        this.context = providerContext;
        this.item = providerOptions;
        this.settings = providerOptions2;
    }

    @Override
    public Object invoke() {
        ActionMenu.INSTANCE.buildItems(this.context, this.item, this.settings);
        return h_2.a;
    }
}
