package app.settings;

import app.background.tasks.SourceResolver;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class RefreshLogo extends i_2 implements l_2 {
    public static final RefreshLogo INSTANCE = new RefreshLogo();

    public RefreshLogo() {
        super(1);
    }

    @Override
    public Object invoke(Object ProviderContext) {
        // Copies the current LOGO_SOURCE value into the static SourceResolver.sourceType, so later
        // reads of sourceType see the new choice.
        SourceResolver.sourceType = AppSettings.getPref(AppSettings.LOGO_SOURCE, false, 1, null);
        return h_2.a;
    }

}
