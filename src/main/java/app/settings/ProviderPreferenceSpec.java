/*
 * Defines the provider settings entry as a ProviderOptions with eight child options. Its title,
 * description and icon come from ProviderSettingsTitle, ProviderSettingsDescription and
 * ProviderSettingsIconProvider. Each child ties an AppSettings key to label, icon, predicate or
 * choice lambdas from this package. Every construction builds a fresh array of children.
 */
package app.settings;

import java.util.Arrays;

public final class ProviderPreferenceSpec extends ProviderOptions {
   public ProviderPreferenceSpec() {
      // createOptions is static because its result is a super() argument, and Java allows no
      // instance access before super returns.
      super(false, ProviderSettingsTitle.INSTANCE, null, ProviderSettingsDescription.INSTANCE, ProviderSettingsIconProvider.INSTANCE, null, null, null, null, null, null, null, Arrays.asList(createOptions()), null, null, false, null, null, false, false, false, false, 4190181);
   }

   // Child options listed under the provider settings entry
   private static final ProviderOptions[] createOptions() {
      // Order is REMOVE_SD, REMOVE_SD_HD and REMOVE_TIMEZONE with their AppliesTo lambdas, then
      // REMOVE_DUPLICATES with AppliesToFinalListLabel and ProviderNotLockedCheck, then
      // REUSE_CACHE with only a label. DELETE_BY_NAME and RENAME_BY_NAME follow with icons, and
      // MAX_FILE_SIZE comes last with an icon and the MaxFileSizeOptions map. Arrays.asList keeps
      // this order.
      return new ProviderOptions[]{new ProviderOptions(false, RemoveSdLabel.INSTANCE, null, AppliesToProviderLabel.INSTANCE, null, null, AppSettings.REMOVE_SD, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229), new ProviderOptions(false, RemoveSdHdLabel.INSTANCE, null, AppliesToProviderHdLabel.INSTANCE, null, null, AppSettings.REMOVE_SD_HD, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229), new ProviderOptions(false, RemoveTimezoneLabel.INSTANCE, null, AppliesToProviderTzLabel.INSTANCE, null, null, AppSettings.REMOVE_TIMEZONE, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194229), new ProviderOptions(false, RemoveDuplicatesLabel.INSTANCE, null, AppliesToFinalListLabel.INSTANCE, null, null, AppSettings.REMOVE_DUPLICATES, null, null, null, null, ProviderNotLockedCheck.INSTANCE, null, null, null, false, null, null, false, true, false, false, 3667893), new ProviderOptions(false, ReuseCacheLabel.INSTANCE, null, null, null, null, AppSettings.REUSE_CACHE, null, null, null, null, null, null, null, null, false, null, null, false, true, false, false, 3669949), new ProviderOptions(false, DeleteNameRuleLabel.INSTANCE, null, null, DeleteIconProvider.INSTANCE, null, AppSettings.DELETE_BY_NAME, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221), new ProviderOptions(false, RenameNameRuleLabel.INSTANCE, null, null, RenameIconProvider.INSTANCE, null, AppSettings.RENAME_BY_NAME, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194221), new ProviderOptions(false, MaxFileSizeLabel.INSTANCE, null, null, MaxFileSizeIconProvider.INSTANCE, null, AppSettings.MAX_FILE_SIZE, null, MaxFileSizeOptions.INSTANCE, null, null, null, null, null, null, false, null, null, false, false, true, false, 3145389)};
   }
}
