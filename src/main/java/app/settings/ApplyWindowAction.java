package app.settings;

import app.actions.UiHelper;
import gb.l_2;
import hb.i_2;
import wa.h_2;

/**
 * Change action for screen margins. It reapplies content padding to the current window at once.
 */
public final class ApplyWindowAction extends i_2 implements l_2 {
    public static final ApplyWindowAction INSTANCE = new ApplyWindowAction();

    public ApplyWindowAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Assumes the context activity is non-null and has a window.
        UiHelper.instance.applyContentPadding(providerContext.activity.getWindow());
        return h_2.a;
    }
}
