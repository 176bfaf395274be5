/*
 * Opens the token dialog for restricted or hidden providers. Its title is the label chosen in
 * ProviderSettings.buildFields, either the token string or "MAC", so it matches the tapped row.
 * The dialog is prefilled with the real token, not the stars shown in the row, and gets the
 * RefreshLambda and ApplyStringSetting2Lambda callbacks.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.ui2.TextInputDialog;

public final class TokenFieldAction extends Lambda implements Function0 {
   public final String capturedLabel;
   public final ProviderSettings.Config capturedConfig;
   public final Activity capturedActivity;
   public final ProviderSettings capturedSettings;

   public TokenFieldAction(String label, ProviderSettings.Config config, Activity activity, ProviderSettings settings) {
      super(0);
      this.capturedLabel = label;
      this.capturedConfig = config;
      this.capturedActivity = activity;
      this.capturedSettings = settings;
   }

   @Override
   public Object invoke() {
      TextInputDialog dialog = new TextInputDialog(this.capturedLabel, false, false, 6);
      TextInputDialog.setValue(dialog, this.capturedConfig.token, null, 2);
      dialog.display(this.capturedActivity, new RefreshLambda(this.capturedSettings), new ApplyStringSetting2Lambda(this.capturedConfig, this.capturedSettings));
      return Unit.INSTANCE;
   }
}
