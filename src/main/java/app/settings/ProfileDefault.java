/*
 * Returns ProfileManager.syncEnabled as read at call time and ignores the argument.
 * ProfileSettings puts it in the twelfth constructor slot.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

public final class ProfileDefault extends Lambda implements Function1 {
    public static final ProfileDefault INSTANCE = new ProfileDefault();

    public ProfileDefault() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_SettingItem) {
        return ProfileManager.syncEnabled;
    }
}
