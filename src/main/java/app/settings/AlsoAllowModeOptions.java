/*
 * Builds a three-choice list of key and label pairs for a category setting. The labels are
 * resolved from string resources on each call.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AlsoAllowModeOptions extends Lambda implements Function1 {
   public static final AlsoAllowModeOptions INSTANCE = new AlsoAllowModeOptions();

   public AlsoAllowModeOptions() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String doNotShow = OttApplication.getInstance().getString(R.string.do_not_show);
      String enable = OttApplication.getInstance().getString(R.string.enable);
      // Key 1 gets a composed label. If enable reads E and also_allow_in_recommendations reads R,
      // the label is "E (R…)", with a single ellipsis character before the closing parenthesis.
      return CollectionsKt.listOf(
         new Pair<>("-1", doNotShow),
         new Pair<>("0", enable),
         new Pair<>(
            "1", OttApplication.getInstance().getString(R.string.enable) + " (" + OttApplication.getInstance().getString(R.string.also_allow_in_recommendations) + "\u2026)"
         )
      );
   }
}
