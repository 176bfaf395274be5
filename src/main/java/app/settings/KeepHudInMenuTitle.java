/*
 * Supplies the localized title for the option that keeps the HUD shown while a menu is open.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class KeepHudInMenuTitle extends Lambda implements Function1 {
    public static final KeepHudInMenuTitle INSTANCE = new KeepHudInMenuTitle();

    public KeepHudInMenuTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is only cast, and the text is read from application resources on each call.
        ProviderContext ProviderContext1 = (ProviderContext) o;

        Context context = OttApplication.NONE.getInstance();
        return context.getString(R.string.keep_hud_while_in_menu);

    }
}
