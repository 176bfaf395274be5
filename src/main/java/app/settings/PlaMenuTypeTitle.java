/*
 * Supplies the localized string pla_menu_type as a title, the same text that PlaMenuTypeLabel
 * returns.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class PlaMenuTypeTitle extends Lambda implements Function1 {
    public static final PlaMenuTypeTitle INSTANCE = new PlaMenuTypeTitle();

    public PlaMenuTypeTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, though the cast still rejects arguments of other types with
        // ClassCastException.
        ProviderContext ProviderContext = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.pla_menu_type);
    }
}
