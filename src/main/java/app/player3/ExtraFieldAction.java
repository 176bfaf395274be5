/*
 * Two-argument callback that appends one MAC extra row to a captured bottom sheet. The first
 * argument is the row title, and the second is the key into Config.extras whose trimmed value is
 * shown. Tapping the row runs LoginRequestAction with the same title and key. It returns the
 * sheet, and ProviderSettings calls it once per MAC key.
 */
package app.player3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.ui2.BottomSheet;
import app.http.JsonUtils;

public final class ExtraFieldAction extends Lambda implements Function2 {
   public final BottomSheet capturedSheet;
   public final ProviderSettings.Config capturedConfig;
   public final Activity capturedActivity;
   public final ProviderSettings capturedSettings;

   public ExtraFieldAction(BottomSheet sheet, ProviderSettings.Config config, Activity activity, ProviderSettings settings) {
      super(2);
      this.capturedSheet = sheet;
      this.capturedConfig = config;
      this.capturedActivity = activity;
      this.capturedSettings = settings;
   }

   @Override
   public Object invoke(Object titleArg, Object keyArg) {
      String title = (String) titleArg;
      String key = (String) keyArg;
      BottomSheet b = this.capturedSheet;
      BottomSheet.addItem(b, title, 0, JsonUtils.trimToNull(this.capturedConfig.extras.get(key)), 0, null, false, false, 44, null, null, null, null, false, null, null, null, null, null, new LoginRequestAction(title, this.capturedConfig, key, this.capturedActivity, this.capturedSettings), 262010);
      return b;
   }
}
