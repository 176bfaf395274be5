/*
 * Builds the top-level media library settings group: a root ProviderOptions with its own title,
 * icon and the IsAdvancedVisible predicate, holding seven child entries. Every entry is assembled
 * from positional constructor arguments. Each function object from this package plugs into a fixed
 * position: title, summary, icon, preference, option map, predicate, child list or select action.
 * Each of those function objects takes the provider context as its argument, so the entries
 * themselves store no per-context state.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

/**
 * A root group whose children come from buildItems; it has no preference of its own.
 */
public final class MainSettings extends ProviderOptions {
    public MainSettings() {
        // The child list is the thirteenth argument; the other arguments are nulls or flags, in
        // the same order SearchSettings uses.
        super(false, MediaLibraryTitle.INSTANCE,
                null, null, MediaLibraryIcon.INSTANCE,
                null, null, null,
                null, null, null, IsAdvancedVisible.INSTANCE,
                buildItems(), null, null, false,
                null, null, false, true,
                false, false, 3663853);
    }

    /**
     * Static because it runs as an argument to the super call, before the instance exists.
     */
    private static List<ProviderOptions> buildItems() {
        // The entries, in order, are: player choice, EPG frequency, DLNA, VOD sources with the
        // stored sources as summary and a dialog on select, the filtered extended settings, reload
        // data running MediaLibraryAction, and VOD merge with HasMediaSources as its predicate.
        return Arrays.asList(new ProviderOptions[]{
                new ProviderOptions(false, PlayerSelectTitle.INSTANCE,
                        null, null, PlayerIcon.INSTANCE,
                        null, AppSettings.playerPref, null,
                        PlayerChoices.INSTANCE, null, null, null,
                        null, null, null, false,
                        null, null, false, true,
                        false, false, 3669677),
                new ProviderOptions(false, EpgFrequencyTitle.INSTANCE,
                        null, null, EpgFrequencyIcon.INSTANCE,
                        null, AppSettings.epgPref, null,
                        HoursOptions.INSTANCE, null, null, IsHoursEnabled.INSTANCE,
                        null, null, null, false,
                        null, null, false, false,
                        true, false, 3143341),
                new ProviderOptions(false, DlnaTitle.INSTANCE,
                        null, null, null,
                        null, AppSettings.dlnaPref, null,
                        null, null, null, IsNotHidden.INSTANCE,
                        null, null, null, false,
                        null, null, false, false,
                        true, false, 3143613),
                new ProviderOptions(false, VodSourcesTitle.INSTANCE,
                        null, SourcesSummary.INSTANCE, VodSourcesIcon.INSTANCE,
                        null, null, null,
                        null, null, null, IsAvailable.INSTANCE,
                        null, null, OnSelectAction.INSTANCE, false,
                        null, null, false, true,
                        false, false, 3651557),
                new FilteredSetting(ExtendedSettingsTitle.INSTANCE, IsEnabled.INSTANCE),
                new ProviderOptions(false, ReloadDataTitle.INSTANCE,
                        null, null, ReloadIcon.INSTANCE,
                        null, null, null,
                        null, null, null, DataIcon.INSTANCE,
                        null, null, MediaLibraryAction.INSTANCE, false,
                        null, null, false, true,
                        false, false, 3651565),
                new ProviderOptions(false, VodMergeTitle.INSTANCE,
                        null, null, null,
                        null, AppSettings.mediaLibraryPref, null,
                        null, null, null, HasMediaSources.INSTANCE,
                        null, null, null, false,
                        null, null, false, false,
                        true, false, 3143613)
        });
    }
}
