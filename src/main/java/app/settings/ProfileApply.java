/*
 * Opens the profile list for the given ProviderContext, passing along its activity and its
 * onDismiss callback, then returns Unit. ProfileSettings places it in the fifteenth constructor
 * slot.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ProfileManager;

public final class ProfileApply extends Lambda implements Function1 {
    public static final ProfileApply INSTANCE = new ProfileApply();

    public ProfileApply() {
        super(1);
    }

    @Override
        public final Object invoke(Object screen) {
            ProfileManager.INSTANCE.showProfileList(((ProviderContext)screen).activity, ((ProviderContext)screen).onDismiss);
            return Unit.INSTANCE;
    }
}
