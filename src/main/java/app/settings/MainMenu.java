/*
 * Builds the top-level settings entry as one ProviderOptions whose children list holds eight rows,
 * each assembled from the stateless singleton lambdas in this package. Every row is a fixed
 * positional argument list: a label provider in the second slot, an Integer provider in the fifth,
 * a Boolean check in the twelfth and, for most rows, a Unit-returning action in the fifteenth,
 * with an int closing each list. The top-level entry uses AboutAppLabel, VersionInfoProvider in
 * its fourth slot, ItemId44 and NotPremiumGate, and takes the rows in its thirteenth slot. Because
 * every lambda is shared, each MainMenu instance reuses them, and each one reads the
 * ProviderContext it is handed only when invoked.
 */
package app.settings;

import java.util.Arrays;

/**
 * Main settings menu.
 */
public final class MainMenu extends ProviderOptions {

    /**
     * Arrays.asList gives a fixed-size list, so rows cannot be added or removed afterwards.
     * Several rows leave the Integer provider null and put their action one slot earlier: With
     * stats passes RestorePurchaseAction and Settings passes EnableFlagAction in the fourteenth
     * slot. With stats alone binds Preferences.WITH_STATS in the seventh slot and passes true in
     * the twentieth. The Secondary actions row fills only the eighteenth slot, with
     * ListOrEmptyProvider, so its list comes from ActionMenu.secondaryActionProvider at call time.
     * Contact developer and Link item share the trailing int 4175853, and Installation number and
     * Help / FAQ share 4177901.
     */
    public MainMenu() {
        super(
                false,
                AboutAppLabel.INSTANCE,
                null,
                VersionInfoProvider.INSTANCE,
                ItemId44.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                NotPremiumGate.INSTANCE,
                Arrays.asList(

                        // Unlock premium
                        new ProviderOptions(
                                false,
                                UnlockPremiumLabel.INSTANCE,
                                null,
                                null,
                                ItemId21.INSTANCE,
                                GrayColorConst.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ShowUpgradeFlag.INSTANCE,
                                null,
                                null,
                                PremiumGuardAction.INSTANCE,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4175821
                        ),

                        // Installation number
                        new ProviderOptions(
                                false,
                                InstallationNumberLabel.INSTANCE,
                                null,
                                null,
                                ItemId40.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                InstallationInfoAction.INSTANCE,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4177901
                        ),

                        // Contact developer
                        new ProviderOptions(
                                false,
                                ContactDevLabel.INSTANCE,
                                null,
                                null,
                                ItemId43.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                ConfigValueR.INSTANCE,
                                null,
                                null,
                                ShareAppAction.INSTANCE,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4175853
                        ),

                        // Link item
                        new ProviderOptions(
                                false,
                                ConfigStringM.INSTANCE,
                                null,
                                null,
                                ItemId42.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                NotPremiumFlag.INSTANCE,
                                null,
                                null,
                                ShowDialogAction.INSTANCE,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4175853
                        ),

                        // Help / FAQ
                        new ProviderOptions(
                                false,
                                HelpFaqLabel.INSTANCE,
                                null,
                                null,
                                ItemId41.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                OpenPurchaseAction.INSTANCE,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4177901
                        ),

                        // With stats
                        new ProviderOptions(
                                false,
                                WithStatsLabel.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                Preferences.WITH_STATS,
                                null,
                                null,
                                null,
                                null,
                                NotPremiumCheck.INSTANCE,
                                null,
                                RestorePurchaseAction.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                3659709
                        ),

                        // Secondary actions
                        new ProviderOptions(
                                false,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                null,
                                ListOrEmptyProvider.INSTANCE,
                                false,
                                false,
                                false,
                                false,
                                4063231
                        ),

                        // Settings
                        new ProviderOptions(
                                false,
                                SettingsLabel.INSTANCE,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                FalseConstant.INSTANCE,
                                null,
                                EnableFlagAction.INSTANCE,
                                null,
                                false,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                4184061
                        )
                ),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4188133
        );
    }
}
