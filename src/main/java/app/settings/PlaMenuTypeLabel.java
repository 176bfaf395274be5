/*
 * Supplies the localized string pla_menu_type, the same text that PlaMenuTypeTitle returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PlaMenuTypeLabel extends Lambda implements Function1 {
    public static final PlaMenuTypeLabel INSTANCE = new PlaMenuTypeLabel();

    public PlaMenuTypeLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, and the string is fetched from application resources afresh
        // on each call.
        ProviderContext providerContext = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.pla_menu_type);
    }
}
