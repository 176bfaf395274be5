/*
 * Defines the main settings menu as a tree of ProviderOptions rows built from positional
 * constructor arguments. Across these rows the second argument holds the label lambda, the fifth
 * an icon or Integer lambda, the seventh an AppSettings key (the eighth a SettingKeys one), the
 * twelfth a Boolean check, the thirteenth a nested row list, and the fourteenth or fifteenth a
 * Unit handler, each lambda taking a ProviderContext. The lambda classes hold no state, so every
 * row reuses their shared INSTANCE objects. The closing int repeats for rows of the same shape:
 * the five module rows that have only a label and a key all pass 4194237.
 */
package app.settings;

import java.util.Arrays;

/**
 * The class is the root row itself. Its constructor hands the title, the fifth-argument value and
 * the full child list straight to ProviderOptions.
 */
public final class MainMenuItems extends ProviderOptions {
    public static final MainMenuItems INSTANCE = null;
    /**
     * Built once at class initialisation and placed by reference into the list of every
     * MainMenuItems instance. Its check, CurrentMediaStateLookup, asks whether ProviderRepository
     * has active accounts, and its fifteenth-argument handler, ShowSourceDialog, opens the first
     * account from getAccounts(true), so both sides read the same repository.
     */
    public static final ProviderOptions FIRST_ITEM = new ProviderOptions(false, ReloadDataLabel.INSTANCE, null, null,
            IconProviderS1.INSTANCE, null, null, null, null, null, null, CurrentMediaStateLookup.INSTANCE, null, null,
            ShowSourceDialog.INSTANCE, false, null, null, false, false, false, false, 4175853);
    /**
     * Shared the same way as FIRST_ITEM. Its check, PlaybackStateProvider, reports whether
     * TaskScheduler.programLoader is loading. Its handler, LiveDataPlaybackHandler, either posts
     * an EpgLoadTask for the current LoadContext or, when AppState.state holds none, only calls
     * onDismiss.
     */
    public static final ProviderOptions SECOND_ITEM = new ProviderOptions(false, EpgLoadingLabel.INSTANCE, null, null,
            IconProviderU1.INSTANCE, null, null, null, null, null, null, PlaybackStateProvider.INSTANCE, null, null,
            LiveDataPlaybackHandler.INSTANCE, false, null, null, false, false, false, false, 4175853);

    public MainMenuItems() {
        // Arrays.asList keeps the written order of the eleven top-level rows. The
        // durationOptionsPref row passes no label lambda, only ConstantValue54 and the
        // MainActivityRefresher.INSTANCE hook. The LAUNCHER_BUTTON_LEFT and LAUNCHER_BUTTON_BOTTOM
        // rows use separate classes with the same !hasPhone check. Only the left row's handler,
        // BottomVisibilityUpdater, changes the button view, while the bottom row and the
        // VERTICAL_VIEW_ON_PHONE row only show the restart message. The SHOW_IP_ADDRESS row is the
        // one row with a seventeenth argument, MainScreenDialog.
        super(false, MainScreenLabel.INSTANCE, null, null, ConstantValue58.INSTANCE, null, null, null, null, null, null,
                null, Arrays.asList(new ProviderOptions[]{
                        FIRST_ITEM,
                        SECOND_ITEM,
                        new ProviderOptions(false, EnabledModulesLabel.INSTANCE, null, null,
                                MaterialIconProvider.INSTANCE, null, null, null, null, null, null, null,
                                Arrays.asList(new ProviderOptions[]{
                                        new ProviderOptions(false, LiveMenuLabel.INSTANCE, null, null, null, null,
                                                AppSettings.MODULE_LIVE, null, null, null, null, null, null, null,
                                                null, false, null, null, false, false, false, false, 4194237),
                                        new ProviderOptions(false, TvGuideLabel.INSTANCE, null, null, null, null,
                                                AppSettings.MODULE_TV_GUIDE, null, null, null, null, null, null, null,
                                                null, false, null, null, false, false, false, false, 4194237),
                                        new ProviderOptions(false, ArchiveMenuLabel.INSTANCE, null, null, null, null,
                                                AppSettings.MODULE_ARCHIVE, null, null, null, null, null, null, null,
                                                null, false, null, null, false, false, false, false, 4194237),
                                        new ProviderOptions(false, MediaLibraryLabel.INSTANCE, null, null, null, null,
                                                AppSettings.MODULE_MEDIA_LIBRARY, null, null, null, null, null, null,
                                                null, null, false, null, null, false, false, false, false, 4194237),
                                        new ProviderOptions(false, StudioModeLabel.INSTANCE, null, null, null, null,
                                                AppSettings.STUDIO_MODE, null, null, null, null,
                                                ThemeColorProvider.INSTANCE, null, null, null, false, null, null,
                                                false, false, false, false, 4192189),
                                        new ProviderOptions(false, PipTitleProvider.INSTANCE, null, null, null, null,
                                                AppSettings.PIP_MODE, null, null, null, null, null, null, null,
                                                null, false, null, null, false, false, false, false, 4194237),
                                        new ProviderOptions(false, ChromecastLabel.INSTANCE, null, null, null, null,
                                                AppSettings.CHROMECAST, null, null, null, null,
                                                DefaultFlagProvider.INSTANCE, null, DelayedMenuRefresh.INSTANCE,
                                                null, false, null, null, false, false, false, false, 4183997)}),
                                null, null, false, null, null, false, false, false, false, 4190189),
                        new FilteredSetting(ExtendedSettingsLabel.INSTANCE, InvertedFlagProvider.INSTANCE),
                        new ProviderOptions(false, null, null, null, ConstantValue54.INSTANCE, null, null,
                                SettingKeys.durationOptionsPref, null, null, null, null, null,
                                MainActivityRefresher.INSTANCE, null, false, null, null, false, true, false, false,
                                3661679),
                        new ProviderOptions(false, AppOnHomeLabel.INSTANCE, null, null, IconProviderV2.INSTANCE, null,
                                null, null, null, null, null, ThemeFlagProviderM.INSTANCE, null, null,
                                LauncherModeSwitcher.INSTANCE, true, null, null, false, true, false, false, 3618797),
                        new ProviderOptions(false, LauncherModeLabel.INSTANCE, null, null, null, null,
                                AppSettings.LAUNCHER_MODE, null, null, null, null, NotPlayingFlagP.INSTANCE, null,
                                null, null, false, null, null, false, false, true, false, 3143613),
                        new ProviderOptions(false, LeftPositionLabel.INSTANCE, null, null, null, null,
                                AppSettings.LAUNCHER_BUTTON_LEFT, null, null, null, null, NotPlayingFlagR.INSTANCE,
                                null, BottomVisibilityUpdater.INSTANCE, null, false, null, null, false, true, false,
                                false, 3659709),
                        new ProviderOptions(false, BottomPositionLabel.INSTANCE, null, null, null, null,
                                AppSettings.LAUNCHER_BUTTON_BOTTOM, null, null, null, null, NotPlayingFlagU.INSTANCE,
                                null, ShowRestartDialogW.INSTANCE, null, false, null, null, false, true, false, false,
                                3659709),
                        new ProviderOptions(false, IpAddressLabel.INSTANCE, null, null, null, null,
                                AppSettings.SHOW_IP_ADDRESS, null, null, null, null, null, null,
                                MainActivityResetter.INSTANCE, null, false, MainScreenDialog.INSTANCE, null, false,
                                true, false, false, 3596221),
                        new ProviderOptions(false, VerticalViewHint.INSTANCE, null, null, null, null,
                                AppSettings.VERTICAL_VIEW_ON_PHONE, null, null, null, null, PipSupportCheck.INSTANCE,
                                null, ShowRestartDialogA.INSTANCE, null, false, null, null, false, false, false, false,
                                4183997)}),
                null, null, false, null, null, false, false, false, false, 4190189);
    }
}
