/*
 * Returns the localized cfg_list_desc_allow string, and the ProviderContext argument is only cast.
 * App uses it as the text of the list-allow entry, whose visibility lambda is
 * TransparencyVisibilityCheck.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class ListAllowDescription extends Lambda implements Function1 {

    public static final ListAllowDescription INSTANCE = new ListAllowDescription();

    public ListAllowDescription() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderContext providerContext = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.cfg_list_desc_allow);
    }
}
