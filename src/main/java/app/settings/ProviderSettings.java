/*
 * Defines the TV guide settings section: a top-level entry with its title and icon callbacks, and
 * six child entries, each bound to its own preference and label callback. Arrays.asList keeps the
 * children in array order.
 */
package app.settings;

import java.util.Arrays;

public final class ProviderSettings extends ProviderOptions {

    public ProviderSettings() {
        super(false, TvGuideTitleProvider.INSTANCE, null, null, TvGuideIconProvider2.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(createItems()), null, null, false, null, null, false, false, false, false, 4190189);
    }

    private static ProviderOptions[] createItems() {
        ProviderOptions[] list = new ProviderOptions[6];

        // Clicking the config entry also dismisses the menu through DismissProviderAction.
        list[0] = new ProviderOptions(false, TvGuideConfigLabelProvider.INSTANCE, null, null, null, null, AppSettings.tvGuideConfigPref, null, null, null, null, null, null, DismissProviderAction.INSTANCE, null, false, null, null, false, false, false, false, 4186045);
        list[1] = new ProviderOptions(false, UseAlwaysLabelProvider.INSTANCE, null, null, null, null, AppSettings.useAlwaysPref, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);

        // Transparency is chosen from the percentage map built by TransparencyOptionsProvider.
        list[2] = new ProviderOptions(false, TvGuideTransparencyLabelProvider.INSTANCE, null, null, TransparencyIconProvider.INSTANCE, null, AppSettings.transparencyPref, null, TransparencyOptionsProvider.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965);

        // Position options come from TvGuideOptionsProvider. TvGuideEnabledProvider sits in the
        // same argument slot where the auto-unfold entry has TvGuideDisabledProvider, so these two
        // entries depend on the isLocked and isEnabled flags respectively.
        list[3] = new ProviderOptions(false, SectionDescProvider.INSTANCE, null, null, TvGuideIconProvider.INSTANCE, null, AppSettings.tvGuideOptionsPref, null, TvGuideOptionsProvider.INSTANCE, null, null, TvGuideEnabledProvider.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917);
        list[4] = new ProviderOptions(false, TvGuidePreviewLabelProvider.INSTANCE, null, null, null, null, AppSettings.previewPref, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194237);
        list[5] = new ProviderOptions(false, AutoUnfoldInfoProvider.INSTANCE, null, null, null, null, AppSettings.autoUnfoldPref, null, null, null, null, TvGuideDisabledProvider.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189);
        return list;
    }
}
