package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class UserProfilesTitle extends i_2 implements l_2 {
    public static final UserProfilesTitle INSTANCE = new UserProfilesTitle();

    public UserProfilesTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        // Title of the ProfileSettings entry, resolved from resources on each call.
        return OttApplication.getInstance().getString(R.string.user_profiles);
    }
}
