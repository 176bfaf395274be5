/*
 * Shows a second bottom sheet titled "Select a service", with one row per provider extras entry in
 * the map's iteration order and the entry value as the row text. Each row's SetEntryKeyAction gets
 * the Config, its own entry and the settings, and the sheet itself is built with ReleaseAction for
 * the settings. ApplyAction later uses savedLogin as the service key when two or more services
 * exist.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.BaseSource;
import app.ui2.BottomSheet;

import java.util.Iterator;
import java.util.Map;

public final class ServiceChooserAction extends Lambda implements Function0 {
   public final BaseSource capturedProvider;
   public final Activity capturedActivity;
   public final ProviderSettings capturedSettings;
   public final ProviderSettings.Config capturedConfig;

   public ServiceChooserAction(BaseSource provider, Activity activity, ProviderSettings settings, ProviderSettings.Config config) {
      super(0);
      this.capturedProvider = provider;
      this.capturedActivity = activity;
      this.capturedSettings = settings;
      this.capturedConfig = config;
   }

   @Override
   public Object invoke() {
      BottomSheet b = new BottomSheet("Select a service", new ReleaseAction(this.capturedSettings), false, 4);
      Iterator<Map.Entry<String, String>> entryIterator = this.capturedProvider.extras.entrySet().iterator();

      while (entryIterator.hasNext()) {
         Map.Entry<String, String> entry = entryIterator.next();
         BottomSheet.addItem(b, entry.getValue(), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new SetEntryKeyAction(this.capturedConfig, entry, this.capturedSettings), 262142);
      }

      b.present(this.capturedActivity);
      return Unit.INSTANCE;
   }
}
