package app.settings;

import gb.l_2;
import hb.i_2;

public final class FormattedKeyLabel18 extends i_2 implements l_2 {

    public static final FormattedKeyLabel18 INSTANCE = new FormattedKeyLabel18();

    public FormattedKeyLabel18() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Passes the context straight through; the label is whatever formatKeyLabel returns for
        // it.
        return AppConfig.KeyLabels.formatKeyLabel(providerContext);
    }
}
