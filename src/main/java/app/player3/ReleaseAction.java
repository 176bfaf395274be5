package app.player3;

/**
 * Action that only refreshes the given provider settings and returns the unit value.
 */
public final class ReleaseAction extends hb.i_2 implements gb.a_2 {
    public final ProviderSettings<ProviderSettings.Config> target;

    @Override
    public Object invoke() {
        this.target.refresh();
        return wa.h_2.a;
    }

    public ReleaseAction(ProviderSettings<ProviderSettings.Config> providerSettings) {
        super(0);
        this.target = providerSettings;
    }
}
