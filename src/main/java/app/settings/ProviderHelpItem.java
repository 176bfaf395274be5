/*
 * Label lambda of the slot 0 row, which owns the BackupInfoLabel child. It returns
 * StringResources.get for prov_btn_help, the same resource id that ProviderHelpLabel reads for
 * slot 7.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ProviderHelpItem extends Lambda implements Function1 {
    public static final ProviderHelpItem INSTANCE = new ProviderHelpItem();

    public ProviderHelpItem() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        StringDecoder.decodeString(-5947015776866039352L);
        return app.strings.StringResources.get(R.string.prov_btn_help, -5947015794045908536L);
    }
}
