/*
 * Returns the title of ProfileManager.activeProfile at call time and fills the fourth slot of
 * ProfileSettings. A null active profile throws NullPointerException.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

public final class ProfileSelectedText extends Lambda implements Function1 {
    public static final ProfileSelectedText INSTANCE = new ProfileSelectedText();

    public ProfileSelectedText() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_SettingItem) {
        return ProfileManager.activeProfile.title;
    }
}
