/*
 * Defines the categories settings screen as a ProviderOptions node. Its title and icon come from
 * shared lambdas, and its children are eight per-category entries built once in the constructor.
 * Each child pairs a title function with an AppSettings key. Seven of them also carry an icon, and
 * seven carry an option-list function. The no-categories entry has neither an icon nor an option
 * list. Only the merge entry also carries EnabledPredicate.
 */
package app.settings;

import java.util.Arrays;
import java.util.List;

public final class CategoriesPreferenceScreen extends ProviderOptions {

   public CategoriesPreferenceScreen() {
      // buildChildren is static, so it can be called inside the super arguments before the object
      // exists. It must not touch instance state.
      super(false, CategoriesTitle.INSTANCE, null, null, CategoriesIcon.INSTANCE, null, null, null, null, null, null, null, buildChildren(), null, null, false, null, null, false, true, false, false, 3665901);
   }

   private static List buildChildren() {
      // The list order here is the order the children are handed over. Arrays.asList returns a
      // fixed-size list, so entries can be replaced but not added or removed later. For the adult
      // entry, AgeRatingSummary sits where the others hold a title function, so that entry gets
      // the text 18+.
      List children = Arrays.asList(
         new ProviderOptions(false, NoCategoriesTitle.INSTANCE, null, null, null, null, AppSettings.NO_CATEGORIES, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949),
         new ProviderOptions(false, FavChannelsTitle.INSTANCE, null, null, FavChannelsIcon.INSTANCE, null, AppSettings.CATEGORY_FAVORITES, null, ManualModeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
         new ProviderOptions(false, RecentCategoryTitle.INSTANCE, null, null, RecentCategoryIcon.INSTANCE, null, AppSettings.CATEGORY_RECENT, null, SaveBetweenLaunchOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
         new ProviderOptions(false, ContinueTitle.INSTANCE, null, null, ContinueIcon.INSTANCE, null, AppSettings.CATEGORY_CONTINUE, null, RecentModeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
         new ProviderOptions(false, RecentTitle.INSTANCE, null, null, RecentIcon.INSTANCE, null, AppSettings.CATEGORY_RECENTLY_ADDED, null, AllowedModeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
         new ProviderOptions(false, MergeTitle.INSTANCE, null, null, MergeIcon.INSTANCE, null, AppSettings.CATEGORIES_MERGE, null, MergeModeOptions.INSTANCE, null, null, EnabledPredicate.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667629),
         new ProviderOptions(false, AgeRatingSummary.INSTANCE, null, null, AgeRatingIcon.INSTANCE, null, AppSettings.CATEGORY_ADULT, null, AlsoAllowModeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677),
         new ProviderOptions(false, AllChannelsTitle.INSTANCE, null, null, AllChannelsIcon.INSTANCE, null, AppSettings.CATEGORY_ALL_CHANNELS, null, AllChannelsModeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669677));
      return children;
   }
}
