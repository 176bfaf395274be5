package app.settings;

import gb.l_2;
import hb.i_2;
import net.steamcrafted.materialiconlib.a_2;

public final class ProfileIcon extends i_2 implements l_2 {
    public static final ProfileIcon INSTANCE = new ProfileIcon();

    public ProfileIcon() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_SettingItem) {
        // Constant icon for ProfileSettings. The argument is not read.
        return a_2.b_2.f;
    }
}
