/*
 * Password counterpart of LoginListAction for one listed provider. The dialog is prefilled with
 * the second element of that provider's credential pair, keyed by the provider key, or null when
 * no pair exists. Its callbacks are PendingRunner and ValueStoreUpdater2, the latter built from
 * the Config, that provider and the settings.
 */
package app.player3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.BaseSource;
import app.ui2.TextInputDialog;

import wl.beast.reloaded.R;

public final class PasswordListAction extends Lambda implements Function0 {
   public final ProviderSettings.Config capturedConfig;
   public final BaseSource capturedSetting;
   public final Activity capturedActivity;
   public final ProviderSettings capturedSettings;

   public PasswordListAction(ProviderSettings.Config config, BaseSource setting, Activity activity, ProviderSettings settings) {
      super(0);
      this.capturedConfig = config;
      this.capturedSetting = setting;
      this.capturedActivity = activity;
      this.capturedSettings = settings;
   }

   @Override
   public Object invoke() {
      TextInputDialog dialog = new TextInputDialog(OttApplication.getInstance().getString(R.string.provider_field_pass), false, false, 6);
      // Same lookup as the section's masked row, so the dialog shows the untrimmed value from
      // which that row's star count was taken.
      Pair credentials = this.capturedConfig.credentialsByService.get(this.capturedSetting.key);
      TextInputDialog.setValue(dialog, credentials != null ? (String) credentials.getSecond() : null, null, 2);
      dialog.display(this.capturedActivity, new PendingRunner(this.capturedSettings), new ValueStoreUpdater2(this.capturedConfig, this.capturedSetting, this.capturedSettings));
      return Unit.INSTANCE;
   }
}
