package app.settings;

import app.playback.AnalyticsLog;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class SaveServiceCodeAction extends i_2 implements l_2 {
    public final ProviderContext context;
    public final ProviderOptions option;
    public final ProviderOptions settings;

    public SaveServiceCodeAction(ProviderOptions providerOptions, ProviderContext providerContext, ProviderOptions providerOptions2) {
        super(1);
        this.option = providerOptions;
        this.context = providerContext;
        this.settings = providerOptions2;
    }

    /**
     * Stores the cleaned input in the option's icon preference, then logs, fires the click hook
     * and rebuilds the menu.
     */
    @Override
    public Object invoke(Object value) {
        String cleanValue = b0.b_2.k0((String) value);
        AppSettings.Companion.set(this.option.icon, cleanValue);
        // Logs the value read back after set, not the raw input.
        AnalyticsLog.logScreen(this.option.icon.value);
        l_2<ProviderContext, h_2> onClick = this.option.onClick;
        if (onClick != null) {
            onClick.invoke(this.context);
        }
        ActionMenu.INSTANCE.buildItems(this.context, this.settings, this.option);
        return h_2.a;
    }
}
