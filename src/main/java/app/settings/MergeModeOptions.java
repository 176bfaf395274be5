package app.settings;

import lambda.LambdaBase;
import function.Function1;
import app.player3.OttApplication;
import core.Pair2;
import collections.ListUtils2;
import wl.beast.reloaded.R;

public final class MergeModeOptions extends LambdaBase implements Function1 {
   public static final MergeModeOptions INSTANCE = new MergeModeOptions();

   public MergeModeOptions() {
      super(1);
   }

   /**
    * The stored values are the words "prepend", "mix" and "append", not numbers as in the sibling
    * lists. Whatever reads CATEGORIES_MERGE must match these exact strings.
    */
   @Override
   public Object invoke(Object o) {
      String prepend = OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge_prepend);
      return ListUtils2.listOf(
         new Pair2<>("prepend", prepend),
         new Pair2<>("mix", OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge_mix)),
         new Pair2<>("append", OttApplication.getInstance().getString(R.string.cfg_prov_categories_merge_append))
      );
   }
}
