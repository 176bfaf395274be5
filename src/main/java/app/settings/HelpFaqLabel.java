/*
 * Supplies a row label by returning the help_faq string resource; the ProviderContext argument is
 * cast but otherwise unused.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class HelpFaqLabel extends Lambda implements Function1 {
    public static final HelpFaqLabel INSTANCE = new HelpFaqLabel();

    @Override
    public final Object invoke(Object arg) {
        ProviderContext it = (ProviderContext) arg;
        return OttApplication.getInstance().getString(R.string.help_faq);
    }

    public HelpFaqLabel() {
        super(1);
    }
}
