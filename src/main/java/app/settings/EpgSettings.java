/*
 * Builds the EPG settings section as one ProviderOptions header, with the child list from
 * createItems. The header takes its title from EpgSettingsTitle, its icon from SettingsIcon and
 * its predicate from AutoUpdateFlag. Each child is built from shared single-instance lambdas for
 * its title, summary, icon, choices, predicate and click action, plus the AppSettings entry it
 * edits. Each FilteredSetting takes only a title and a predicate. Every lambda receives the
 * ProviderContext at call time, so the list holds no per-screen state.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class EpgSettings extends ProviderOptions {

    public EpgSettings() {
        // createItems() is evaluated as a constructor argument before super runs, so it must stay
        // static and must not touch instance fields.
        super(false, EpgSettingsTitle.INSTANCE, null, null, SettingsIcon.INSTANCE, null, null, null, null, null, null, AutoUpdateFlag.INSTANCE, createItems(), null, null, false, null, null, false, true, false, false, 3663853);
    }

    // Child items of the EPG settings section, in display order
    private static List<ProviderOptions> createItems() {
        // Arrays.asList returns a fixed-size list. Children appear in this order, and they cannot
        // be added or removed through this list afterwards.
        return Arrays.<ProviderOptions>asList(
                new ProviderOptions(false, UpdateFrequencyTitle.INSTANCE, null, null, DefaultValue68.INSTANCE, null, AppSettings.updateFrequencySetting, null, ReloadIntervalOptions.INSTANCE, null, null, NotHidden.INSTANCE, null, null, null, false, null, null, false, false, true, false, 3143341),
                new ProviderOptions(false, ScheduleEpgReloadTitle.INSTANCE, null, EpgStatusSummary.INSTANCE, VisualIcon.INSTANCE, null, null, null, null, null, null, null, null, null, LoadDataAction.INSTANCE, false, null, null, false, false, false, false, 4177893),
                new ProviderOptions(false, UserSourcesLabel.INSTANCE, null, SourceListText.INSTANCE, SourceIcon.INSTANCE, null, null, null, null, null, null, EnabledCheck.INSTANCE, null, null, ReloadAction.INSTANCE, false, null, null, false, true, false, false, 3651557),
                new FilteredSetting(VisualSettingsTitle.INSTANCE, VisibleWhenEnabled.INSTANCE),
                new ProviderOptions(false, NoTeleguideLabel.INSTANCE, null, NoTeleguideTitle.INSTANCE, null, null, AppSettings.noTeleguideSetting, null, null, null, null, NotHiddenCheck.NOT_HIDDEN, null, null, null, false, null, null, false, false, true, false, 3143605),
                new FilteredSetting(ExtendedSettingsTitle.INSTANCE, EnabledFlag.INSTANCE),
                new ProviderOptions(false, MultiThreadedTitle.INSTANCE, null, null, null, null, AppSettings.multiThreadedSetting, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661),
                new ProviderOptions(false, HistoryLimitTitle.INSTANCE, null, null, EpgIcon.INSTANCE, null, AppSettings.historyLimitSetting, null, OffsetDaysOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389),
                new ProviderOptions(false, MapChannelTitle.INSTANCE, null, null, DefaultValue56.INSTANCE, null, AppSettings.mapChannelSetting, null, TvgMatchOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389),
                new ProviderOptions(false, ClearDataTitle.INSTANCE, null, null, ClearIcon.INSTANCE, null, null, null, null, null, null, null, null, ClearCacheAction.INSTANCE, null, true, null, null, false, false, true, false, 3104749)
        );
    }
}
