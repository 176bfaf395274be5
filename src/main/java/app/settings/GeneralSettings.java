/*
 * Declares a settings group with three child entries, each a ProviderOptions whose behavior
 * depends on which constructor position holds which provider. The group takes its title from
 * GeneralTitle and puts NotPremiumCheck in the twelfth slot; among the children, that slot holds
 * DefaultThemeColor or null. buildItems creates the children anew on every construction and passes
 * them as the thirteenth argument.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class GeneralSettings extends ProviderOptions {
    public GeneralSettings() {
        // This positional call takes 23 arguments: the title provider second, an Integer provider
        // fifth, the child list thirteenth and a trailing int. Because most slots are null, a
        // shifted argument silently takes on another role.
        super(false,
            GeneralTitle.INSTANCE,
            null, null,
            DefaultValue55.INSTANCE,
            null, null, null, null,
            null, null,
            NotPremiumCheck.INSTANCE,
            buildItems(),
            null, null, false,
            null, null, false, false, true, false, 3139565
        );
    }

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on the result throws
     * UnsupportedOperationException. Entries must be added or removed here, and they keep the
     * order written below.
     */
    private static List buildItems() {
        // Callbacks sit in different slots. RefreshLogo and ResetDefaults are fourteenth,
        // RequestStoragePermission is fifteenth, and DefaultThemeColor is twelfth. Moving one
        // changes how ProviderOptions treats it.
        return Arrays.asList(
                new ProviderOptions(
                        false,
                        LogoPreferTitle.INSTANCE,
                        null,
                        null,
                        DefaultValue55Alt.INSTANCE,
                        null,
                        AppSettings.LOGO_SOURCE,
                        null,
                        LogoSourceOptionsList.INSTANCE,
                        null, null, null, null,
                        RefreshLogo.INSTANCE,
                        null,
                        false,
                        null, null, false, false, false, false, 4185773
                ),
                new  ProviderOptions(
                        false,
                        ChannelIconsDirTitle.INSTANCE,
                        null,
                        null,
                        DefaultValue56.INSTANCE,
                        null,
                        AppSettings.CHANNEL_ICONS_DIR,
                        null, null, null, null,
                        DefaultThemeColor.INSTANCE,
                        null,
                        null,
                        RequestStoragePermission.INSTANCE, false, null, null, false, false, false, false, 4175789
                ),
                new ProviderOptions(
                        false,
                        IgnoredWordsTitle.INSTANCE,
                        null,
                        null,
                        DefaultValue39.INSTANCE,
                        null,
                        AppSettings.IGNORED_WORDS,
                        null, null, null, null,
                        null, null,
                        ResetDefaults.INSTANCE,
                        null, false, null, null, false, false, false, false, 4186029
                )
        );
    }
}
