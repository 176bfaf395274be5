/*
 * Builds the three-choice list for the category merge setting. Each Pair maps a stored key to a
 * localized label, and the labels are resolved on every call.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class MergeModeOptions extends Lambda implements Function1 {
   public static final MergeModeOptions INSTANCE = new MergeModeOptions();

   public MergeModeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String prepend = OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge_prepend);
      // Unlike the numeric keys of the other option lists, these keys are the words prepend, mix
      // and append. Each is paired with its own merge label resource.
      return CollectionsKt.listOf(
         new Pair<>("prepend", prepend),
         new Pair<>("mix", OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge_mix)),
         new Pair<>("append", OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge_append))
      );
   }
}
