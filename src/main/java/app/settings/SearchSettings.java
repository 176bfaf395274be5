/*
 * Builds the search settings group: a root with a title but no icon or predicate. It holds four
 * entries built from positional ProviderOptions arguments, in the same order of positions as
 * MainSettings.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class SearchSettings extends ProviderOptions {
    public SearchSettings() {
        super(false, SearchSettingsTitle.INSTANCE,
                null, null, null,
                null, null, null,
                null, null, null, null,
                buildItems(), null, null, false,
                null, null, false, false,
                false, false, 4190205);
    }

    /**
     * Static so it can be evaluated inside the super call, before the instance exists.
     */
    private static List<ProviderOptions> buildItems() {
        // The entries are: sort order, labelled by SortOrderSummary over searchSortPref; max
        // results, with MaxResultsOptions; record history, carrying ClearCachesAction in the
        // position MainSettings leaves null; and future search, bound through SettingKeys.sortPref
        // rather than an AppSettings preference.
        return Arrays.asList(new ProviderOptions[]{new ProviderOptions(false, SortOrderSummary.INSTANCE,
                null, null, null,
                null, AppSettings.searchSortPref, null,
                null, null, null, null,
                null, null, null, false,
                null, null, false, false,
                false, false, 4194237), new ProviderOptions(false, MaxResultsTitle.INSTANCE,
                null, null, MaxResultsIcon.INSTANCE,
                null, AppSettings.maxResultsPref, null,
                MaxResultsOptions.INSTANCE, null, null, null,
                null, null, null, false,
                null, null, false, false,
                false, false, 4193965), new ProviderOptions(false, RecordHistoryTitle.INSTANCE,
                null, null, null,
                null, AppSettings.recordHistoryPref, null,
                null, null, null, null,
                null, ClearCachesAction.INSTANCE, null, false,
                null, null, false, false,
                false, false, 4186045), new ProviderOptions(false, FutureSearchTitle.INSTANCE,
                null, null, null,
                null, null, SettingKeys.sortPref,
                null, null, null, null,
                null, null, null, false,
                null, null, false, false,
                false, false, 4194173)});
    }
}
