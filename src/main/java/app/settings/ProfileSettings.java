/*
 * Defines one profile entry with no children. Its title, current-profile text, icon, sync flag and
 * profile-list action sit in slots two, four, five, twelve and fifteen.
 */
package app.settings;

public final class ProfileSettings extends ProviderOptions {

public ProfileSettings() {
    super(false,
            UserProfilesTitle.INSTANCE,
            null,
            ProfileSelectedText.INSTANCE,
            ProfileIcon.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            null,
            ProfileDefault.INSTANCE,
            null,
            null,
            ProfileApply.INSTANCE,
            true,
            null,
            null,
            false,
            true,
            false,
            false,
            3618789);
    }
}
