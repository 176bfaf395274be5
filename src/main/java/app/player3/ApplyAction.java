/*
 * Commits the provider settings when the Apply row is tapped. It picks the stored account whose
 * type equals the settings tag, or builds a new one from the provider, then copies each field the
 * provider needs from the shared Config into it. Fields are checked in a fixed order (URL, login,
 * password, token), and the first blank one rebuilds the settings sheet, shows a message naming
 * that field and stops before activation. After the MAC extras are copied, the settings validator
 * decides whether the account is activated and a ChannelSyncTask is queued, or the sheet is only
 * rebuilt.
 */
package app.player3;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.http.RequestScheduler;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.http.JsonUtils;
import messages.ResourceMessages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import wl.beast.reloaded.R;

/**
 * Zero-argument callback whose captured values are read on each invoke, so edits made to the
 * shared Config between taps are seen.
 */
public final class ApplyAction extends Lambda implements Function0 {
   public final BaseSource capturedProvider;
   public final ProviderSettings.Config capturedConfig;
   public final ProviderSettings capturedSettings;
   public final Activity capturedActivity;
   public final List capturedProviders;

   public ApplyAction(BaseSource provider, ProviderSettings.Config config, ProviderSettings settings, Activity activity, List providers) {
      super(0);
      this.capturedProvider = provider;
      this.capturedConfig = config;
      this.capturedSettings = settings;
      this.capturedActivity = activity;
      this.capturedProviders = providers;
   }

   @Override
   public Object invoke() {
      ProviderRepository repository = ProviderRepository.INSTANCE;
      // Read before any account is touched, so ChannelSyncTask learns whether an account was
      // already active before this apply.
      boolean hadActive = repository.hasActiveAccounts();
      Iterable accounts = repository.getAccounts(false);
      ProviderSettings settings = this.capturedSettings;
      Iterator accountIterator = accounts.iterator();

      ProviderRepository.Account account;
      // Linear search in which the first account whose type equals the settings tag wins and later
      // matches are ignored.
      do {
         if (!accountIterator.hasNext()) {
            account = null;
            break;
         }

         Object element = accountIterator.next();
         if (Intrinsics.areEqual(((ProviderRepository.Account) element).type, settings.tag)) {
            account = (ProviderRepository.Account) element;
            break;
         }
      } while (true);

      if (account == null) {
         BaseSource provider = this.capturedProvider;
         // Built only when no stored account matches. It is keyed by the provider key and title,
         // carries the provider itself, and is not added to any list here.
         account = new ProviderRepository.Account(provider.key, provider.getTitle(), null, null, null, null, null, this.capturedProvider, 124);
      }

      if (this.capturedProvider.isRequired()) {
         String url = this.capturedConfig.url;
         boolean urlMissing;
         if (url != null && !StringsKt.isBlank(url)) {
            urlMissing = false;
         } else {
            urlMissing = true;
         }

         if (urlMissing) {
            // refresh builds and presents a new settings sheet, so the user is back on the form
            // when the message names the missing URL field.
            this.capturedSettings.refresh();
            ResourceMessages.show(R.string.provider_field_url, ChannelManager.instance, this.capturedActivity, null);
            return Unit.INSTANCE;
         }

         account.url = this.capturedConfig.url;
      } else {
         // Providers without a URL field take their URL from a service key: the saved choice when
         // two or more services exist and one is saved, otherwise the first key. Example: extras
         // {"a":"A"} gives url "a". With no extras, the account keeps whatever url it already had.
         label304: {
            if (this.capturedProvider.extras.size() >= 2) {
               String service = this.capturedConfig.savedLogin;
               if (service != null) {
                  account.url = service;
                  break label304;
               }
            }

            if (!this.capturedProvider.extras.isEmpty()) {
               account.url = CollectionsKt.first(this.capturedProvider.extras.keySet());
            }
         }
      }

      if (this.capturedProvider.isAdvanced()) {
         String login = this.capturedConfig.login;
         boolean missing;
         if (login != null && !StringsKt.isBlank(login)) {
            missing = false;
         } else {
            missing = true;
         }

         // Login is checked before password, so when both are blank only the login message
         // appears, and neither value is copied until both pass.
         if (missing) {
            this.capturedSettings.refresh();
            ResourceMessages.show(R.string.provider_field_login, ChannelManager.instance, this.capturedActivity, null);
            return Unit.INSTANCE;
         }

         String password = this.capturedConfig.password;
         if (password != null && !StringsKt.isBlank(password)) {
            missing = false;
         } else {
            missing = true;
         }

         if (missing) {
            this.capturedSettings.refresh();
            ResourceMessages.show(R.string.provider_field_pass, ChannelManager.instance, this.capturedActivity, null);
            return Unit.INSTANCE;
         }

         account.login = this.capturedConfig.login;
         account.pass = this.capturedConfig.password;
      }

      if (this.capturedProvider.isRestricted() || this.capturedProvider.isHidden()) {
         String token = this.capturedConfig.token;
         boolean tokenMissing;
         if (token != null && !StringsKt.isBlank(token)) {
            tokenMissing = false;
         } else {
            tokenMissing = true;
         }

         if (tokenMissing) {
            this.capturedSettings.refresh();
            ChannelManager helper = ChannelManager.instance;
            Activity activity = this.capturedActivity;
            // Same label rule as the token row in ProviderSettings: providers that are only hidden
            // are asked for "MAC".
            String label = this.capturedProvider.isRestricted()
               ? OttApplication.getInstance().getString(R.string.provider_field_token)
               : "MAC";
            helper.showMessage(activity, label, null);
            return Unit.INSTANCE;
         }

         account.token = this.capturedConfig.token;
      }

      // Bit 64 of the provider flags enables the three MAC extras. A trimmed value is stored, and
      // a missing value or one that trimToNull turns into null is removed from the account
      // attributes, so a cleared field does not keep an old value.
      if ((this.capturedProvider.flags & 64) == 64) {
         Iterator<String> keyIterator = Arrays.asList(new String[]{"devid", "sn", "devid2"}).iterator();
         ProviderSettings.Config config = this.capturedConfig;

         while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            String v = config.extras.get(key);
            if (v != null) {
               v = JsonUtils.trimToNull(v);
               if (v != null) {
                  account.attributes.put(key, v);
                  continue;
               }
            }

            account.attributes.remove(key);
         }
      }

      label239: {
         // The validator receives the edited Config and account. When it returns false, the sheet
         // is rebuilt with no message and nothing is activated.
         if ((Boolean) this.capturedSettings.validator.invoke(this.capturedConfig, account)) {
            account.active = true;
            // Exclusive mode deactivates every account with a different type. Matches are
            // collected first and then updated.
            if (this.capturedSettings.exclusive) {
               ArrayList others = new ArrayList<>();
               Iterator allIterator = ProviderRepository.INSTANCE.getAccounts(true).iterator();

               while (allIterator.hasNext()) {
                  Object element = allIterator.next();
                  ProviderRepository.Account it = (ProviderRepository.Account) element;
                  if (!Intrinsics.areEqual(it.type, account.type)) {
                     others.add(element);
                  }
               }

               Iterator othersIterator = others.iterator();

               while (othersIterator.hasNext()) {
                  ((ProviderRepository.Account) othersIterator.next()).active = false;
               }
            }

            // The loading message is shown before the sync task is queued with zero delay. The
            // task gets the account, the listed providers, the earlier active state, the settings
            // and the Config.
            ResourceMessages.show(R.string.loading_data, ChannelManager.instance, this.capturedActivity, null);
            RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new ChannelSyncTask(account, this.capturedProviders, hadActive, this.capturedSettings, this.capturedConfig), 1);
            break label239;
         }

         this.capturedSettings.refresh();
      }

      return Unit.INSTANCE;
   }
}
