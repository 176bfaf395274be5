/*
 * Builds and presents the provider settings bottom sheet and owns the single Config that every row
 * action edits. The constructor fills in defaulted arguments from mask bits and resolves the
 * provider type for the tag. It then makes the Config from the first stored account of that type,
 * optionally seeds credentials for every listed provider, and presents the sheet. Each refresh
 * creates a new BottomSheet from the current Config, so edits survive rebuilds, and rows appear
 * only for the fields the provider asks for. The final Apply row hands the same Config, settings
 * and provider list to ApplyAction.
 */
package app.player3;

import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.ui2.BottomSheet;
import app.http.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import wl.beast.reloaded.R;

public final class ProviderSettings<Cfg extends ProviderSettings.Config> {
   public final Activity activity;
   public final String tag;
   /**
    * Optional hook, run on the new sheet before any built-in row. postBuildHook runs after the
    * provider sections but before Apply, so hooks can add rows at either end.
    */
   public final Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> preBuildHook;
   public final Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> postBuildHook;
   /**
    * Called by ApplyAction with the Config and account. A true result activates the account, and a
    * false one only rebuilds the sheet.
    */
   public final Function2<Cfg, ProviderRepository.Account, Boolean> validator;
   /**
    * Read by ApplyAction: when true, a successful apply deactivates accounts of every other type.
    */
   public final boolean exclusive;
   public final Function0<Unit> onClose;
   public final Function0<Boolean> isEnabled;
   /**
    * Shared by all row actions and by ApplyAction. It is created once in the constructor and never
    * replaced, so field edits persist across every rebuild.
    */
   public final Cfg config;
   public final BaseSource provider;
   /**
    * Listed providers, each getting its own login and password section. The list is empty when no
    * sublist was requested.
    */
   public final List<BaseSource> providers;

   // each bit of mask selects the default value for one of the arguments
   public ProviderSettings(
      Activity activity,
      String tag,
      boolean required_token,
      Function1 configFactory,
      Function3 preBuildHook,
      Function3 postBuildHook,
      Function2 validator,
      boolean exclusive,
      Function0 onClose,
      Function0 isEnabled,
      boolean withSublist,
      int mask
   ) {
      // Bit 2 gives the fixed default tag, otherwise the passed tag is kept. The tag is the key for
      // looking up the provider type and its stored account.
      String resolvedTag;
      if ((mask & 2) != 0) {
         resolvedTag = "beastreloaded";
      } else {
         resolvedTag = tag;
      }
      // Used only to build the default factory below. Bit 4 forces it to false.
      boolean requiredToken = (mask & 4) != 0 ? false : required_token;
      // Example: mask 0x4E (bits 2, 4, 8 and 0x40) gives the fixed default tag, requiredToken
      // false, an ItemBuilder factory from those two values and the AlwaysTrueFilter validator.
      // The hooks, exclusive, onClose, isEnabled and withSublist stay as passed.
      Function1 factory = (mask & 8) != 0 ? (Function1) new ItemBuilder(requiredToken, resolvedTag) : configFactory;
      Function2 defaultValidator = (mask & 0x40) != 0 ? (Function2) AlwaysTrueFilter.INSTANCE : validator;
      if ((mask & 0x80) != 0) {
         exclusive = false;
      }
      Function0 closeAction = (mask & 0x100) != 0 ? (Function0) DefaultCloseAction.INSTANCE : onClose;
      // Bit 0x200 builds a DefaultEnabledCheck bound to this activity.
      Function0 enabledCheck = (mask & 0x200) != 0 ? (Function0) new DefaultEnabledCheck(activity) : isEnabled;
      if ((mask & 0x400) != 0) {
         withSublist = true;
      }
      this.activity = activity;
      this.tag = resolvedTag;
      this.preBuildHook = (Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit>) preBuildHook;
      this.postBuildHook = (Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit>) postBuildHook;
      this.validator = (Function2<Cfg, ProviderRepository.Account, Boolean>) (Function2) defaultValidator;
      this.exclusive = exclusive;
      this.onClose = closeAction;
      this.isEnabled = enabledCheck;
      ProviderRepository repository = ProviderRepository.INSTANCE;
      BaseSource providerType = repository.findProviderType(this.tag);
      // Throws NullPointerException when no provider type is found for the tag, so a settings
      // object never holds a null provider.
      Objects.requireNonNull(providerType);
      this.provider = providerType;

      // Takes the first stored account whose type equals the tag. Stays null when none
      // matches, and the factory then gets null.
      ProviderRepository.Account auxAccount = null;
      for (ProviderRepository.Account account : repository.getAccounts(false)) {
         if (Intrinsics.areEqual(account.type, this.tag)) {
            auxAccount = account;
            break;
         }
      }

      // The factory gets the matching account or null and must return the Cfg that all rows then
      // edit.
      this.config = (Cfg) factory.invoke(auxAccount);
      if (withSublist) {
         Map<String, BaseSource> allProviders = BaseSource.Companion.getAllByKey();
         // LinkedHashMap keeps the iteration order of getAllByKey, so the provider sections appear
         // in that order.
         Map<String, BaseSource> listedProviders = new LinkedHashMap<>();

         for (Map.Entry<String, BaseSource> entry : allProviders.entrySet()) {
            if (entry.getValue().isListed()) {
               listedProviders.put(entry.getKey(), entry.getValue());
            }
         }

         ArrayList<BaseSource> destination = new ArrayList<>(listedProviders.size());

         for (Map.Entry<String, BaseSource> entry : listedProviders.entrySet()) {
            destination.add(entry.getValue());
         }

         this.providers = destination;

         // For each listed provider, the first stored account of its type seeds a (login,
         // password) pair under the provider key. Providers without such an account get no entry.
         for (BaseSource p : this.providers) {
            ProviderRepository.Account a = null;

            for (ProviderRepository.Account candidate : ProviderRepository.INSTANCE.getAccounts(false)) {
               if (Intrinsics.areEqual(candidate.type, p.key)) {
                  a = candidate;
                  break;
               }
            }

            if (a != null) {
               this.config
                  .credentialsByService
                  .put(p.key, new Pair<>(a.login, a.pass));
            }
         }
      } else {
         // An empty list makes buildFields skip all per-provider sections.
         this.providers = EmptyList.INSTANCE;
      }

      // Construction has a visible effect: the sheet is presented at once, so the activity must be
      // able to show it.
      this.refresh();
   }

   /**
    * Rebuilds and presents a new sheet from the stored activity, Config, provider and list.
    * ApplyAction calls it when a needed field is blank or validation fails.
    */
   public final void refresh() {
      this.buildFields(this.activity, this.config, this.provider, this.providers);
   }

   /**
    * Rows are added in a fixed order: pre hook, URL or service, login and password, token, MAC
    * extras, per-provider sections, post hook, then Apply.
    */
   public final void buildFields(Activity activity, Cfg config, BaseSource provider, List<BaseSource> providers) {
      net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue showPassIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O2;
      BottomSheet b = new BottomSheet(OttApplication.getInstance().getString(R.string.settings_provider), null, false, 6);
      Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> preHook = this.preBuildHook;
      if (preHook != null) {
         preHook.invoke(this, b, config);
      }

      // The URL row and the service row exclude each other, so a required provider never gets the
      // service chooser. This matches ApplyAction, which falls back to service keys only when no
      // URL is required.
      if (provider.isRequired()) {
         BottomSheet.addItem(
            b,
            OttApplication.getInstance().getString(R.string.provider_field_url),
            0,
            JsonUtils.trimToNull(config.url),
            0,
            null,
            false,
            false,
            2,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            new ProviderUrlAction(config, activity, this),
            262010
         );
      } else if (provider.extras.size() >= 2) {
         // The row shows the display name stored under savedLogin in the provider extras, not the
         // key itself.
         BottomSheet.addItem(
            b,
            "Service",
            0,
            provider.extras.get(config.savedLogin),
            0,
            null,
            false,
            false,
            null,
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.y1,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            new ServiceChooserAction(provider, activity, this, config),
            261882
         );
      }

      if (provider.isAdvanced()) {
         BottomSheet.addItem(
            b,
            OttApplication.getInstance().getString(R.string.provider_field_login),
            0,
            JsonUtils.trimToNull(config.login),
            0,
            null,
            false,
            false,
            25,
            null,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            new LoginFieldAction(config, activity, this, provider, providers),
            262010
         );
         String passLabel = OttApplication.getInstance().getString(R.string.provider_field_pass);
         String password = config.password;
         // The password is shown as one star per character, so "abc" becomes "***". A null
         // password counts as length 0.
         int passLength = password != null ? password.length() : 0;
         BottomSheet.addItem(
            b,
            passLabel,
            0,
            JsonUtils.trimToNull(StringsKt.repeat("*", passLength)),
            0,
            null,
            false,
            false,
            null,
            showPassIcon,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            new PasswordFieldAction(config, activity, this),
            261882
         );
      }

      if (provider.isRestricted() || provider.isHidden()) {
         // Hidden-only providers are labelled "MAC", and the same label is passed to
         // TokenFieldAction so the dialog title matches this row.
         String tokenLabel = provider.isRestricted()
            ? OttApplication.getInstance().getString(R.string.provider_field_token)
            : "MAC";
         String token = config.token;
         int tokenLength = token != null ? token.length() : 0;
         BottomSheet.addItem(
            b,
            tokenLabel,
            0,
            JsonUtils.trimToNull(StringsKt.repeat("*", tokenLength)),
            0,
            null,
            false,
            false,
            null,
            showPassIcon,
            null,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            new TokenFieldAction(tokenLabel, config, activity, this),
            261882
         );
      }

      // Same flag bit that ApplyAction checks. The three keys used here are the ones it copies
      // into the account attributes.
      if ((provider.flags & 64) == 64) {
         ExtraFieldAction extraFields = new ExtraFieldAction(b, config, activity, this);
         extraFields.invoke("MAC device_id", "devid");
         extraFields.invoke("MAC sn (serial number)", "sn");
         extraFields.invoke("MAC device_id2", "devid2");
      }

      if (!providers.isEmpty()) {
         Iterator<BaseSource> providerIterator = providers.iterator();

         while (providerIterator.hasNext()) {
            BaseSource p = providerIterator.next();
            StringBuilder header = new StringBuilder().append(p.getTitle()).append(" (");
            // The header is the title followed by the cached "vod" label in parentheses, for
            // example "Films (Media)". When nothing is cached, the media library string is used.
            String mediaLabel = OttApplication.cache.get("vod");
            if (mediaLabel == null) {
               mediaLabel = OttApplication.getInstance().getString(R.string.settings_media_library);
            }

            b.addHeader(header.append(mediaLabel).append(')').toString());
            String loginLabel = OttApplication.getInstance().getString(R.string.provider_field_login);
            Pair<String, String> credentials = config.credentialsByService.get(p.key);
            String savedLogin;
            String shownLogin;
            // Shows the trimmed first element of the pair. A missing pair or login passes null.
            if (credentials != null && (savedLogin = credentials.getFirst()) != null) {
               shownLogin = JsonUtils.trimToNull(savedLogin);
            } else {
               shownLogin = null;
            }

            BottomSheet.addItem(
               b,
               loginLabel,
               0,
               shownLogin,
               0,
               null,
               false,
               false,
               25,
               null,
               null,
               null,
               null,
               false,
               null,
               null,
               null,
               null,
               null,
               new LoginListAction(config, p, activity, this),
               262010
            );
            String passLabel = OttApplication.getInstance().getString(R.string.provider_field_pass);
            Pair<String, String> passCredentials = config.credentialsByService.get(p.key);
            String savedPass;
            String normalizedPass;
            int len2;
            // Here the star count is taken after trimToNull, so a saved "  ab " shows two stars. A
            // missing pair or password counts as length 0.
            if (passCredentials != null && (savedPass = passCredentials.getSecond()) != null
                  && (normalizedPass = JsonUtils.trimToNull(savedPass)) != null) {
               len2 = normalizedPass.length();
            } else {
               len2 = 0;
            }
            BottomSheet.addItem(
               b,
               passLabel,
               0,
               JsonUtils.trimToNull(StringsKt.repeat("*", len2)),
               0,
               null,
               false,
               false,
               null,
               showPassIcon,
               null,
               null,
               null,
               false,
               null,
               null,
               null,
               null,
               null,
               new PasswordListAction(config, p, activity, this),
               261882
            );
         }
      }

      Function3<ProviderSettings<Cfg>, BottomSheet, Cfg, Unit> postHook = this.postBuildHook;
      if (postHook != null) {
         postHook.invoke(this, b, config);
      }

      // Apply is always the last row, added after the post hook, so hooks cannot place rows below
      // it.
      BottomSheet.addItem(
         b,
         OttApplication.getInstance().getString(R.string.settings_provider_select_apply),
         0,
         null,
         0,
         null,
         false,
         false,
         null,
         net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.T,
         null,
         null,
         null,
         false,
         null,
         null,
         null,
         null,
         null,
         new ApplyAction(provider, config, this, activity, providers),
         261886
      );
      b.present(activity);
   }

   /**
    * Mutable holder for everything the sheet edits. credentialsByService maps a provider key to
    * its (login, password) pair, savedLogin holds the chosen key into the provider extras, and
    * extras holds the MAC values by key.
    */
   public static class Config {
      public String url;
      public String login;
      public String password;
      public String token;
      public HashMap<String, Pair<String, String>> credentialsByService;
      public String savedLogin;
      public HashMap<String, String> extras;

      // each bit of mask selects the default value for one of the arguments
      public Config(String url, String login, String password, String token, HashMap credentials, String savedLogin,
            HashMap extras, int mask) {
         // Bit 0x10 swaps in a new empty credential map and bit 0x40 a new empty extras map. Every
         // other argument is stored as passed.
         HashMap credentialMap = (mask & 0x10) != 0 ? new HashMap<>() : credentials;
         HashMap extraMap = (mask & 0x40) != 0 ? new HashMap<>() : extras;
         this.url = url;
         this.login = login;
         this.password = password;
         this.token = token;
         this.credentialsByService = credentialMap;
         this.savedLogin = savedLogin;
         this.extras = extraMap;
      }
   }

   /** Default close callback: closing the sheet runs nothing more. */
   public static final class DefaultCloseAction extends Lambda<Unit> implements Function0<Unit> {
      /**
       * Shared singleton, used when constructor mask bit 0x100 is set.
       */
      public static final DefaultCloseAction INSTANCE = new DefaultCloseAction();

      public DefaultCloseAction() {
         super(0);
      }

      @Override
      public Unit invoke() {
         return Unit.INSTANCE;
      }
   }

   /** Default check before a delayed rebuild: the sheet is rebuilt only while its activity stays open. */
   public static final class DefaultEnabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
      public final Activity activity;

      public DefaultEnabledCheck(Activity activity) {
         super(0);
         this.activity = activity;
      }

      @Override
      public Boolean invoke() {
         return !this.activity.isFinishing();
      }
   }
}
