package app.settings;

import app.background.tasks.ProfileManager;
import gb.l_2;
import hb.i_2;
import wa.h_2;

public final class ProfileApply extends i_2 implements l_2 {
    public static final ProfileApply INSTANCE = new ProfileApply();

    public ProfileApply() {
        super(1);
    }

    @Override
        public final Object invoke(Object screen) {
            // The argument must be a ProviderContext. Its activity and onDismiss are handed to the
            // profile list.
            ProfileManager.INSTANCE.showProfileList(((ProviderContext)screen).activity, ((ProviderContext)screen).onDismiss);
            return h_2.a;
    }
}
