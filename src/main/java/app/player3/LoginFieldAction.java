/*
 * Opens the main login text dialog when the login row is tapped, prefilled with the current Config
 * login. The dialog gets two callbacks, ShowListAction and SetValueAction, both built from the
 * same captured settings, activity, Config, provider and listed providers. So both work on the
 * shared Config that ApplyAction later copies login from.
 */
package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.BaseSource;
import app.ui2.TextInputDialog;

import java.util.List;

import wl.beast.reloaded.R;

public final class LoginFieldAction extends Lambda implements Function0 {
   public final ProviderSettings.Config capturedConfig;
   public final Activity capturedActivity;
   public final ProviderSettings capturedSettings;
   public final BaseSource capturedProvider;
   public final List capturedProviders;

   public LoginFieldAction(ProviderSettings.Config config, Activity activity, ProviderSettings settings, BaseSource provider, List providers) {
      super(0);
      this.capturedConfig = config;
      this.capturedActivity = activity;
      this.capturedSettings = settings;
      this.capturedProvider = provider;
      this.capturedProviders = providers;
   }

   @Override
   public Object invoke() {
      TextInputDialog dialog = new TextInputDialog(OttApplication.getInstance().getString(R.string.provider_field_login), false, false, 6);
      TextInputDialog.setValue(dialog, this.capturedConfig.login, null, 2);
      // Unlike the password and token dialogs, both callbacks here also receive the provider and
      // the list of listed providers.
      dialog.display(this.capturedActivity, new ShowListAction(this.capturedSettings, this.capturedActivity, this.capturedConfig, this.capturedProvider, this.capturedProviders), new SetValueAction(this.capturedConfig, this.capturedSettings, this.capturedActivity, this.capturedProvider, this.capturedProviders));
      return Unit.INSTANCE;
   }
}
