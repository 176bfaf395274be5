/*
 * Opens the URL dialog for providers whose isRequired() is true, prefilled with the current Config
 * url. Both callbacks receive the settings: ReleaseAction alone, and SettingsUpdateLambda together
 * with the Config from which ApplyAction later reads url and requires it to be non-blank.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.ui2.TextInputDialog;

import wl.beast.reloaded.R;

public final class ProviderUrlAction extends Lambda implements Function0 {
   public final ProviderSettings.Config capturedConfig;
   public final Activity capturedActivity;
   public final ProviderSettings capturedSettings;

   public ProviderUrlAction(ProviderSettings.Config config, Activity activity, ProviderSettings settings) {
      super(0);
      this.capturedConfig = config;
      this.capturedActivity = activity;
      this.capturedSettings = settings;
   }

   @Override
   public Object invoke() {
      TextInputDialog dialog = new TextInputDialog(OttApplication.getInstance().getString(R.string.provider_field_url), false, false, 6);
      TextInputDialog.setValue(dialog, this.capturedConfig.url, null, 2);
      dialog.display(this.capturedActivity, new ReleaseAction(this.capturedSettings), new SettingsUpdateLambda(this.capturedConfig, this.capturedSettings));
      return Unit.INSTANCE;
   }
}
