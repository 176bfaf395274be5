/*
 * Returns the user_profiles resource string as the title of the ProfileSettings entry. It is read
 * from the application instance every time it is invoked.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class UserProfilesTitle extends Lambda implements Function1 {
    public static final UserProfilesTitle INSTANCE = new UserProfilesTitle();

    public UserProfilesTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object p_ProviderContext) {
        return OttApplication.getInstance().getString(R.string.user_profiles);
    }
}
