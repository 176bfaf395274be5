package app.settings;

import app.background.tasks.ProfileManager;
import gb.l_2;
import hb.i_2;

public final class ProfileDefault extends i_2 implements l_2 {
    public static final ProfileDefault INSTANCE = new ProfileDefault();

    public ProfileDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_SettingItem) {
        // Reads ProfileManager.syncEnabled at call time, not when the item is built.
        return ProfileManager.syncEnabled;
    }
}
