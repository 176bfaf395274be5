package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class UseAlwaysLabelProvider extends i_2 implements l_2 {
    public static final UseAlwaysLabelProvider INSTANCE = new UseAlwaysLabelProvider();

    public UseAlwaysLabelProvider() {
        super(1);
    }

    /**
     * Returns the localized "use always" label on every call; the context is not read.
     */
    @Override
    public Object invoke(Object value) {
        ProviderContext context = (ProviderContext) value;
        return OttApplication.getInstance().getString(R.string.use_always_if_possible);
    }
}
