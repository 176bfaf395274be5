/*
 * Builds the channel-list settings page as a tree of ProviderOptions: a root entry with its title
 * and icon, whose children come from createItems. Each row wires shared lambda singletons into its
 * slots, so a row is a title, an optional icon, a stored preference, an option map, a Boolean
 * predicate and a callback. Predicates read AppSettings or the ProviderContext argument. Callbacks
 * copy preferences into ChannelSorter statics, rebuild PlaylistCache or clear custom orders.
 * Nested lists form the list-view, sort and channels groups, and the channels group holds its own
 * fold group.
 */
package app.settings;

import java.util.Arrays;

/**
 * Top-level ProviderOptions for this page. Its children are passed as the thirteenth constructor
 * argument, built by createItems. These positional slots are used throughout: 2 title lambda, 3
 * secondary label, 5 icon, 7 or 8 preference, 9 option map, 12 Boolean predicate, 13 child list,
 * 14 Unit callback on ProviderContext. Shifting one argument moves every later value into the
 * wrong slot.
 */
public final class SettingsScreen extends ProviderOptions {
	/**
	 * Each call builds a new tree of entry objects through createItems, though the lambdas placed
	 * in them are shared singletons.
	 */
	public SettingsScreen() {
		// The root sets only the title, icon and child list; the other slots are null or false,
		// and the trailing integer is fixed. createItems must stay static because it runs inside
		// the super(...) argument list, where instance members cannot be used yet. Arrays.asList
		// wraps its array as a fixed-size list.
		super(false, CfgSectionLists.INSTANCE, null, null, ListsSectionIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(createItems()), null, null, false, null, null, false, false, false, false, 4190189);
	}
	/**
	 * Returns the top-level rows in array order: ProviderSettings, PreviewSettings, App and
	 * CategoriesPreferenceScreen entries, then a hide-adult toggle, the list-view, sort and
	 * channels groups, a header gated by IsAboveThreshold, and the left/right paging toggle. Rows
	 * with a callback react to their preference: the Apply lambdas copy values into ChannelSorter,
	 * and ProcessChannelsAction clears stored orders.
	 */
	private static ProviderOptions[] createItems() {
		// Several rows are tied through stored values. NotSideBySide, NotSideBySideAlt and
		// RecommendDisablingCard test the ListViewModeOptions keys. ChannelPositionLabel shifts
		// the NumberMapAutoDetected keys down by one. sortOrderPref and channelNumberingPref gate
		// the ascending, local-number and favourite-number rows. Each fold row rebuilds
		// PlaylistCache through its own Refresh lambda. The moreEpgPref row takes
		// ChannelNumberOptions.INSTANCE, the kind-0 map of keys -1, 0 and 1.
		return new ProviderOptions[]{
				new ProviderSettings(),

				new FilteredSetting(CfgSectionDesc.INSTANCE, IsNotExcludedTer.INSTANCE),
				new PreviewSettings(),
				new App(),

				new FilteredSetting(ChannelManagerCategories.INSTANCE, IsNotExcludedBis.INSTANCE),
				new ProviderOptions(false, SettingsExtendedHideAdult.INSTANCE, null, null, null, null, AppSettings.hideAdultPref, null, null, null, null, AdultAccessIsZero.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667901),
				new CategoriesPreferenceScreen(),

				new FilteredSetting(ListViewTitleAlt.INSTANCE, null, 2),
				new ProviderOptions(false, ListViewTitleBis.INSTANCE, EllipsisLabel.INSTANCE, null, ListViewGroupIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(
						new ProviderOptions(false, ListViewTitle.INSTANCE, null, null, ListViewModeIcon.INSTANCE, null, AppSettings.listViewModePref, null, ListViewModeOptions.INSTANCE, null, null, null, null, RecommendDisablingCard.INSTANCE, null, false, null, null, false, false, false, false, 4185773),
						new ProviderOptions(false, ListNumColumns.INSTANCE, null, null, ChannelPositionLabel.INSTANCE, null, AppSettings.listNumColumnsPref, null, NumberMapAutoDetected.INSTANCE, null, null, NotSideBySide.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4191917),
						new ProviderOptions(false, UseCyclicCategoryNav.INSTANCE, null, null, null, null, AppSettings.cyclicNavPref, null, null, null, null, NotSideBySideAlt.INSTANCE, null, null, null, false, null, null, false, false, false, false, 4192189),
						new ProviderOptions(false, CfgListPosOnScreen.INSTANCE, null, null, ListPositionIcon.INSTANCE, null, AppSettings.chPosOnScreenPref, null, PosOnScreenOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965),
						new ProviderOptions(false, CfgListSizeOnScreen.INSTANCE, null, null, ListSizeIcon.INSTANCE, null, AppSettings.listSizeOnScreenPref, null, PercentMap.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, false, false, 4193965),
						new ProviderOptions(false, UseSpacingBetweenElem.INSTANCE, null, null, null, null, AppSettings.spacingPref, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661)
				), null, null, false, null, null, false, false, false, false, 4190185),

				new ProviderOptions(false, SelectSortOrder.INSTANCE, null, null, SortOrderIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(
						new ProviderOptions(false, SettingsChannelSortMode.INSTANCE, null, null, SortModeIcon.INSTANCE, null, AppSettings.sortModePref, null, SortModeOptions.INSTANCE, null, null, null, null, ApplySortMode.INSTANCE, null, false, null, null, false, true, false, false, 3661485),
						new ProviderOptions(false, FavoritesGoTop.INSTANCE, null, null, null, null, AppSettings.ascendingPref, null, null, null, null, SortOrderSet.INSTANCE, null, ApplyAscending.INSTANCE, null, false, null, null, false, true, false, false, 3659709),
						new FilteredSetting(SettingsExtended.INSTANCE, IsNotExcluded.INSTANCE),
						new ProviderOptions(false, ClearCustomChOrder.INSTANCE, null, null, ClearOrderIcon.INSTANCE, null, null, null, null, null, null, null, null, ProcessChannelsAction.INSTANCE, null, false, null, null, false, true, false, false, 3661805)
				), null, null, false, null, null, false, true, false, false, 3665901),

				new ProviderOptions(false, ChannelManagerChannels.INSTANCE, FoldDuplicateEllipsis.INSTANCE, null, ChannelsGroupIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(
						new ProviderOptions(false, CfgShowChNumbers.INSTANCE, null, null, ChannelNumbersIcon.INSTANCE, null, AppSettings.channelNumberingPref, null, DoNotShowOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
						new ProviderOptions(false, CfgProvChannelName.INSTANCE, null, null, null, null, AppSettings.providerNamePref, null, null, null, null, IsEligibleForAction.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667901),
						new ProviderOptions(false, CfgChMoreEpg.INSTANCE, null, null, MoreEpgIcon.INSTANCE, null, AppSettings.moreEpgPref, null, ChannelNumberOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
						new ProviderOptions(false, CurrentEpgInfo.INSTANCE, null, null, null, null, AppSettings.SHOW_TIMES, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949),

						new FilteredSetting(BrowseHeaderLive.INSTANCE, IsNotExcludedOrSortSet.INSTANCE),
						new ProviderOptions(false, UseLocalChNumbers.INSTANCE, null, null, null, null, AppSettings.sortingDisabledPref, null, null, null, null, SortOrderSetAlt.INSTANCE, null, ApplySortingDisabled.INSTANCE, null, false, null, null, false, true, false, false, 3659709),
						new ProviderOptions(false, AutoNumberFavChannels.INSTANCE, null, null, null, null, AppSettings.favoritesFirstPref, null, null, null, null, SortOrderAndNumberingSet.INSTANCE, null, ApplyFavoritesFirst.INSTANCE, null, false, null, null, false, true, false, false, 3659709),
						new FilteredSetting(SettingsExtendedAlt.INSTANCE, IsNotExcludedAlt.INSTANCE),

						new ProviderOptions(false, FoldDuplicateChannelsAlt.INSTANCE, null, null, FoldDuplicatesIcon.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(
								new ProviderOptions(false, FoldDuplicateChannels.INSTANCE, null, null, null, null, AppSettings.foldDuplicatePref, null, null, null, null, null, null, RefreshAction.INSTANCE, null, false, null, null, false, false, false, false, 4186045),
								new ProviderOptions(false, FoldChPriSuffixes.INSTANCE, null, null, FoldSuffixesIcon.INSTANCE, null, AppSettings.foldChPriSuffixPref, null, null, null, null, null, null, RefreshActionAlt.INSTANCE, null, false, null, null, false, false, false, false, 4186029),
								new ProviderOptions(false, FoldChBy.INSTANCE, null, null, FoldByIcon.INSTANCE, null, AppSettings.foldChByPref, null, ProviderFieldOptions.INSTANCE, null, null, null, null, RefreshActionBis.INSTANCE, null, false, null, null, false, false, false, false, 4185773)
						), null, null, true, null, null, false, true, false, false, 3633133),

						new ProviderOptions(false, CfgListChNoCountry.INSTANCE, null, null, null, null, AppSettings.enabledPref, null, null, null, null, null, null, ApplyEnabled.INSTANCE, null, false, null, null, false, true, false, false, 3661757),
						new GeneralSettings()
				), null, null, false, null, null, false, true, false, false, 3665897),

				new FilteredSetting(SettingsExtendedTer.INSTANCE, IsAboveThreshold.INSTANCE),

				new ProviderOptions(false, LeftRightAsPgDown.INSTANCE, null, null, null, null, AppSettings.leftRightPgDownPref, null, null, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145661)

		};
	}
}
