package app.settings;

import app.background.tasks.ProfileManager;
import gb.l_2;
import hb.i_2;

public final class ProfileSelectedText extends i_2 implements l_2 {
    public static final ProfileSelectedText INSTANCE = new ProfileSelectedText();

    public ProfileSelectedText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_SettingItem) {
        // Shows the active profile's name. A null activeProfile throws NullPointerException.
        return ProfileManager.activeProfile.name;
    }
}
