/*
 * Builds a fixed settings tree out of ProviderOptions: the App object is the parent entry, and
 * createItems supplies its eight children in display order. Each entry is configured only through
 * positional constructor arguments. The lambdas passed in, such as SectionDescription or
 * TransparencyOptions, are shared INSTANCE singletons that take a ProviderContext. Each child
 * binds one Preferences key in its seventh slot, and where an option-map lambda is given, it lists
 * the values that preference may take.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * All arguments are constants, so every App instance describes the same tree, though createItems
 * builds new child objects on each construction.
 */
public final class App extends ProviderOptions {

    public App() {
        // Parent entry: text lambdas go in the second slot (SectionDescription) and the third slot
        // (TransparencyDescription, which yields the transparency label with an ellipsis), an icon
        // lambda goes in the fifth, and the child list goes in the thirteenth. The seventh slot,
        // where each child puts its Preferences key, is null here.
        super(
            false,
            SectionDescription.INSTANCE,
            TransparencyDescription.INSTANCE,
            null,
            SettingsIconProvider.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            createItems(),
            null,
            null,
            false,
            null,
            null,
            false,
            false,
            false,
            false,
            4190185
        );
    }

    /**
     * Returns a fixed-size list from Arrays.asList, so add or remove on it throws
     * UnsupportedOperationException; change the menu by editing the entries listed here.
     */
    private static List<ProviderOptions> createItems() {
        // Slot layout used by each child: text lambda second, optional icon fifth, Preferences key
        // seventh, optional option map ninth, optional visibility lambda twelfth. Transparency,
        // previous-count, next-count and scroll-speed carry an option map; scroll speed, for
        // example, offers 0 to 150 in steps of 10. List-allow, previous-count and next-count carry
        // a visibility lambda, while hide-no-poster, hints and EPG-info carry neither. The
        // twenty-first boolean is true only for list-allow and scroll-speed.
        return Arrays.asList(
            new ProviderOptions(
                false,
                ListAllowDescription.INSTANCE,
                null,
                null,
                null,
                null,
                Preferences.listAllow,
                null,
                null,
                null,
                null,
                TransparencyVisibilityCheck.INSTANCE,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                true,
                false,
                3143613
            ),
            new ProviderOptions(
                false,
                TransparencyTitle.INSTANCE,
                null,
                null,
                TransparencyIconProvider.INSTANCE,
                null,
                Preferences.transparencyPref,
                null,
                TransparencyOptions.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4193965
            ),
            new ProviderOptions(
                false,
                PrevCountDescription.INSTANCE,
                null,
                null,
                PrevCountIconProvider.INSTANCE,
                null,
                Preferences.prevCount,
                null,
                ChannelNumberOptions.PREV_COUNT,
                null,
                null,
                SideBySideVisibilityCheck.INSTANCE,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4191917
            ),
            new ProviderOptions(
                false,
                NextCountDescription.INSTANCE,
                null,
                null,
                ChannelIconProvider.INSTANCE,
                null,
                Preferences.nextCount,
                null,
                NextCountOptions.INSTANCE,
                null,
                null,
                SideBySideCheck.INSTANCE,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4191917
            ),
            new ProviderOptions(
                false,
                HideNoPosterDescription.INSTANCE,
                null,
                null,
                null,
                null,
                Preferences.hideNoPoster,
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
                null,
                false,
                false,
                false,
                false,
                4194237
            ),
            new ProviderOptions(
                false,
                HintsDescription.INSTANCE,
                null,
                null,
                null,
                null,
                Preferences.hints,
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
                null,
                false,
                false,
                false,
                false,
                4194237
            ),
            new ProviderOptions(
                false,
                EpgInfoDescription.INSTANCE,
                null,
                null,
                null,
                null,
                Preferences.epgInfo,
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
                null,
                false,
                false,
                false,
                false,
                4194237
            ),
            new ProviderOptions(
                false,
                ScrollSpeedDescription.INSTANCE,
                null,
                null,
                ScrollSpeedIconProvider.INSTANCE,
                null,
                Preferences.scrollSpeed,
                null,
                ScrollSpeedOptions.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                true,
                false,
                3145389
            )
        );
    }
}
