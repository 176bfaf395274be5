/*
 * Assembles one settings group that maps screen zones and gestures to player actions. The
 * constructor gives ProviderOptions the group's title, summary, id and enabled-check functions,
 * plus the child list from buildSettings. That list has 25 entries: seven single-tap zones from
 * createOption, then three FilteredSetting headers, each followed by its own entries. The
 * double-tap header has nine entries, the horizontal-swipe header three and the vertical-swipe
 * header three. Each child pairs a preference key with a label function and a value function; most
 * value functions call ActionMenu.getPlayerActions.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

import wl.beast.reloaded.R;

/**
 * A settings group in itself, since it extends ProviderOptions. All of its state goes to the
 * superclass constructor; the class adds no fields or overrides.
 */
public final class PipPositionSettings extends ProviderOptions {

    /**
     * Positional call with 23 arguments: argument order must match the ProviderOptions constructor
     * exactly, because the many null and false slots give no type check against a shifted
     * argument.
     */
    public PipPositionSettings() {
        // The group passes TouchControlLabel second, GestureSummary third, FirstGroupId fifth and
        // PipEnabledCheck twelfth. It closes with 4188137, while every child entry in
        // buildSettings closes with 4193965.
        super(
                false,
                TouchControlLabel.INSTANCE,
                GestureSummary.INSTANCE,
                null,
                FirstGroupId.INSTANCE,
                null,
                null,
                null,
                null,
                null,
                null,
                PipEnabledCheck.INSTANCE,
                buildSettings(),
                null,
                null,
                false,
                null,
                null,
                false,
                false,
                false,
                false,
                4188137);
    }

    /**
     * Called once per constructor call, so each PipPositionSettings gets its own list and its own
     * ProviderOptions children. The lambda singletons inside them are shared by all instances.
     */
    private static List buildSettings() {
        // Arrays.asList returns a fixed-size list backed by its array, so add or remove on it
        // throws UnsupportedOperationException. Entries keep the order written here: single-tap,
        // double-tap, horizontal swipe, vertical swipe. Unlike the createOption entries, the
        // double-tap and swipe entries pass an id function fifth and a label lambda second. Their
        // keys mix the Preferences and AppSettings types.
        return Arrays.asList(
                createOption(R.string.settings_player_pip_position_tl, Preferences.SINGLE_TAP_TOP_LEFT),
                createOption(R.string.pos_center_top, Preferences.SINGLE_TAP_TOP),
                createOption(R.string.settings_player_pip_position_tr, Preferences.SINGLE_TAP_TOP_RIGHT),
                createOption(R.string.pos_center_center, Preferences.SINGLE_TAP_CENTER),
                createOption(R.string.settings_player_pip_position_bl, Preferences.SINGLE_TAP_BOTTOM_LEFT),
                createOption(R.string.pos_center_bottom, Preferences.SINGLE_TAP_BOTTOM),
                createOption(R.string.settings_player_pip_position_br, Preferences.SINGLE_TAP_BOTTOM_RIGHT),


                new FilteredSetting(DoubleTapLabel.INSTANCE,null,2),

                // Double Tap Settings
                new ProviderOptions(
                        false, PipTopLeftLabel.INSTANCE, null, null, PipTopLeftId.INSTANCE, null,
                        AppSettings.DOUBLE_TAP_TOP_LEFT, null, PipTopLeftValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, TopCenterLabel.INSTANCE, null, null, PipTopCenterId.INSTANCE, null,
                        Preferences.DOUBLE_TAP_TOP, null, PipTopCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, PipTopRightLabel.INSTANCE, null, null, PipTopRightId.INSTANCE, null,
                        AppSettings.DOUBLE_TAP_TOP_RIGHT, null, PipTopRightValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),

                new ProviderOptions(
                        false, PipCenterLeftLabel.INSTANCE, null, null, PipCenterLeftId.INSTANCE, null,
                        Preferences.DOUBLE_TAP_LEFT, null, PipCenterLeftValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, PipCenterLabel.INSTANCE, null, null, PipCenterId.INSTANCE, null,
                        AppSettings.DOUBLE_TAP_CENTER, null, PipCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, PipCenterRightLabel.INSTANCE, null, null, PipCenterRightId.INSTANCE, null,
                        Preferences.DOUBLE_TAP_RIGHT, null, PipCenterRightValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),

                new ProviderOptions(
                        false, PipBottomLeftLabel.INSTANCE, null, null, PipBottomLeftId.INSTANCE, null,
                        AppSettings.DOUBLE_TAP_BOTTOM_LEFT, null, PipBottomLeftValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, PipBottomCenterLabel.INSTANCE, null, null, PipBottomCenterId.INSTANCE, null,
                        Preferences.DOUBLE_TAP_BOTTOM, null, PipBottomCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, PipBottomRightLabel.INSTANCE, null, null, PipBottomRightId.INSTANCE, null,
                        AppSettings.DOUBLE_TAP_BOTTOM_RIGHT, null, PipBottomRightValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),


                // Horizontal Swipe Settings
                new FilteredSetting(SwipeHorizontalLabel.INSTANCE,null,2),

                new ProviderOptions(
                        false, AltTopCenterLabel.INSTANCE, null, null, AltTopCenterId.INSTANCE, null,
                        AppSettings.SWIPE_HORIZONTAL_TOP, null, AltTopCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, AltCenterCenterLabel.INSTANCE, null, null, AltCenterCenterId.INSTANCE, null,
                        AppSettings.SWIPE_HORIZONTAL_CENTER, null, AltCenterCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, AltBottomCenterLabel.INSTANCE, null, null, AltBottomCenterId.INSTANCE, null,
                        AppSettings.SWIPE_HORIZONTAL_BOTTOM, null, AltBottomCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),

                // Vertical Swipe Settings
                new FilteredSetting(SwipeVerticalLabel.INSTANCE,null,2),
                new ProviderOptions(
                        false, AltCenterLeftLabel.INSTANCE, null, null, AltCenterLeftId.INSTANCE, null,
                        AppSettings.SWIPE_VERTICAL_LEFT, null, AltCenterLeftValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, ItemCenterCenterLabel.INSTANCE, null, null, ItemCenterCenterId.INSTANCE, null,
                        AppSettings.SWIPE_VERTICAL_CENTER, null, ItemCenterCenterValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965),
                new ProviderOptions(
                        false, AltCenterRightLabel.INSTANCE, null, null, AltCenterRightId.INSTANCE, null,
                        AppSettings.SWIPE_VERTICAL_RIGHT, null, AltCenterRightValue.INSTANCE,
                        null, null, null, null, null, null, false,
                        null, null, false, false, false, false, 4193965)
        );
    }

    /** The entry that binds a player action to a tap on one zone of the screen. */
    private static ProviderOptions createOption(int titleRes, Preferences pref) {
        // Unlike the gesture entries, these pass no id function. The label is a new
        // ResourceTextOrEmpty built from titleRes on each call, and the value slot is the shared
        // PresetValueN.INSTANCE rather than an ActionMenu lookup.
        return new ProviderOptions(
                false, new ResourceTextOrEmpty(titleRes), null, null, null, null,
                pref, null, PresetValueN.INSTANCE,
                null, null, null, null, null, null, false,
                null, null, false, false, false, false, 4193965);
    }
}
