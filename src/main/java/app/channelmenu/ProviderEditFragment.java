/*
 * Fragment that edits one provider account. onCreateView reads the provider type and account id
 * from the arguments, binds every row, and gives each row a handler. Each handler opens a
 * TextInputDialog filled with the row's current text. updateVisibility then picks the rows and
 * labels from the provider's flags and metadata, and refreshFields loads the stored account into
 * them. Row edits, the active toggle and server changes call refreshApply, which shows the Apply
 * button; setApplyVisible keeps applyVisible equal to the button state. Every view field is null
 * until onCreateView has run past the provider check, so the other methods must not be called
 * before then.
 */
package app.channelmenu;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.steamcrafted.materialiconlib.MaterialIconView;

import wl.beast.reloaded.R;

import app.brightness.BaseFragment;
import app.actions.ChannelManager;
import app.actions.Hash;
import app.http.JsonUtils;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.settings.ActionMenu;
import app.channelmenu.ClickHandler;
import app.player3.ClickDispatcher;
import app.player3.ControlClickListener;
import app.strings.StringDecoder;
import app.template.CodeMatcher;
import app.ui2.TextInputDialog;
import app.background.tasks.TaskScheduler;

public final class ProviderEditFragment extends BaseFragment {
   public TextView nameTitle;
   public TextView nameField;
   public TextView urlTitle;
   public TextView urlField;
   public TextView loginTitle;
   public TextView loginField;
   public TextView passTitle;
   public TextView passField;
   public TextView tokenTitle;
   public TextView tokenField;
   public TextView param1Title;
   public TextView param1Field;
   public TextView param2Title;
   public TextView param2Field;
   public TextView param3Title;
   public TextView param3Field;
   public TextView serverTitle;
   public Spinner serverSpinner;
   public TextView activeTitle;
   public MaterialIconView activeIcon;
   public View tokenMore;
   public View applyButton;
   public View helpButton;
   public View returnButton;
   /**
    * Source type resolved from the arguments. It is set before any handler is attached, and the
    * handlers, updateVisibility, refreshFields and getTokenLabel all read it without a null check.
    */
   public BaseSource provider;

   /**
    * Account id string from the arguments. Null means a new entry: the name row is hidden and
    * loadProvider returns null.
    */
   public String providerId;
   /**
    * Starts true. refreshFields overwrites it only when an account is found, and
    * ActiveToggleHandler flips it.
    */
   public boolean active = true;
   /**
    * Kept equal to the Apply button state by setApplyVisible.
    */
   public boolean applyVisible;
   /** Screen id read by the click listeners before they act on a fragment; always 0. */
   public static int zero;

   @Override
   public String getAnalyticsName() {
      return StringDecoder.decode(-5947211081913890360L);
   }

   @Override
   public int getLayoutResId() {
      // The vertical layout is used when ChannelManager reports the main activity ready; the regular
      // layout otherwise.
      return ChannelManager.instance.isMainActivityReady(requireActivity())
            ? R.layout.provider_edit_vertical
            : R.layout.provider_edit;
   }

   @SuppressLint("SetTextI18n")
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View contentView = super.onCreateView(inflater, container, savedInstanceState);

      // The base class can return no view; in that case nothing is bound and null is passed on.
      if (contentView == null) return null;

      Bundle arguments = getArguments();
      // When the arguments are missing, null is passed as the type key.
      BaseSource provider = ProviderRepository.INSTANCE.findProviderType(
            arguments == null ? null : arguments.getString(StringDecoder.decode(-5947200108272449080L))
      );

      // An unknown type finishes the host activity and returns the view without binding anything,
      // so every view field stays null.
      if (provider == null) {
         Activity activity = getActivity();
         if (activity != null) activity.finish();
         return contentView;
      }

      this.provider = provider;
      // This id is converted to an int in loadProvider when the account is looked up.
      this.providerId = arguments == null ? null : arguments.getString(StringDecoder.decode(-5947200146927154744L));

      this.nameTitle = contentView.findViewById(R.id.provider_edit_name_title);

      this.nameField = contentView.findViewById(R.id.provider_edit_name);

      // One listener instance serves both the title and the value, so tapping either one does the
      // same thing.
      ProviderFieldClickListener onNameTap = new ProviderFieldClickListener(this, 0);

      nameTitle.setOnClickListener(onNameTap);

      nameField.setOnClickListener(onNameTap);

      // A new entry has no stored name to edit, so the whole name row is hidden.
      if (providerId == null) {
         nameTitle.setVisibility(View.GONE);
         nameField.setVisibility(View.GONE);
      }

      this.urlTitle = contentView.findViewById(R.id.provider_edit_url_title);

      this.urlField = contentView.findViewById(R.id.provider_edit_url);

      // As with the name row, the title and the value share one listener instance.
      app.player3.ClickHandler onUrlTap = new app.player3.ClickHandler(this, 1);

      urlTitle.setOnClickListener(onUrlTap);

      urlField.setOnClickListener(onUrlTap);

      this.loginTitle = contentView.findViewById(R.id.provider_edit_login_title);

      this.loginField = contentView.findViewById(R.id.provider_edit_login);

      this.passTitle = contentView.findViewById(R.id.provider_edit_pass_title);

      this.passField = contentView.findViewById(R.id.provider_edit_pass);

      // The dialog label comes from provider metadata, falling back to the login string resource;
      // the typed text goes to StatusTextUpdater.
      final class LoginPromptHandler extends Lambda implements Function1 {
         /**
          * super(1) gives the Kotlin lambda an arity of one; the argument is the tapped view.
          */
         public LoginPromptHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object input) {
            View view = (View) input;
            BaseSource provider = ProviderEditFragment.this.provider;

            // A metadata entry on the provider replaces the default login label.
            String label = provider.metadata.get(StringDecoder.decode(-5947195946449139256L));
            if (label == null) {
               label = app.strings.StringResources.get(R.string.provider_field_login,
                     -5947195976513910328L);
            }

            TextInputDialog dialog = new TextInputDialog(label, false, false, 2);
            // The dialog is filled with the field's current text, so the user edits the existing
            // value rather than starting empty.
            TextInputDialog.setValue(dialog, loginField.getText(), null, 2);

            dialog.display(
                  ProviderEditFragment.this.requireActivity(),
                  null,
                  new StatusTextUpdater(ProviderEditFragment.this)
            );
            return Unit.INSTANCE;
         }
      }

      // One handler instance is shared by the title and the value, each wrapped in its own
      // listener class.
      LoginPromptHandler onLoginTap = new LoginPromptHandler();

      loginTitle.setOnClickListener(new ChoiceClickListener(onLoginTap, 0));

      loginField.setOnClickListener(new DialogClickListener(onLoginTap, 0));

      final class PassPromptHandler extends Lambda implements Function1 {
         public PassPromptHandler() {
            super(1);
         }

         public final Object invoke(Object input) {
            View view = (View) input;
            BaseSource provider = ProviderEditFragment.this.provider;

            // The password label is resolved the same way as the login label: metadata first, then
            // the string resource.
            String label = provider.metadata.get(StringDecoder.decode(-5947197234939328056L));
            if (label == null) {
               label = app.strings.StringResources.get(R.string.provider_field_pass, -5947197260709131832L);
            }

            TextInputDialog dialog = new TextInputDialog(label, false, false, 2);
            // The dialog is filled with the current password text.
            TextInputDialog.setValue(dialog, passField.getText(), null, 2);

            dialog.display(
                  ProviderEditFragment.this.requireActivity(),
                  null,
                  new SetTextLambda(ProviderEditFragment.this)
            );
            return Unit.INSTANCE;
         }
      }

      PassPromptHandler onPassTap = new PassPromptHandler();

      // The title and the value share onPassTap through two different listener wrappers.
      passTitle.setOnClickListener(new ClickDispatcher(onPassTap, 1));

      passField.setOnClickListener(new MultiClickListener(onPassTap, 0));

      this.tokenTitle = contentView.findViewById(R.id.provider_edit_token_title);

      this.tokenField = contentView.findViewById(R.id.provider_edit_token);

      final class TokenPromptHandler extends Lambda implements Function1 {
         public TokenPromptHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object input) {
            View view = (View) input;
            // The label comes from getTokenLabel, so it matches the token row title set in
            // updateVisibility.
            TextInputDialog dialog = new TextInputDialog(
                    ProviderEditFragment.this.getTokenLabel(),
                    false,
                    false,
                    2
            );
            // The dialog is filled with the token currently shown, which refreshFields may have
            // derived or generated.
            TextInputDialog.setValue(dialog, tokenField.getText(), null, 2);

            dialog.display(
                    ProviderEditFragment.this.requireActivity(),
                    null,
                    new StatusTextSetter(ProviderEditFragment.this)
            );
            return Unit.INSTANCE;
         }
      }


      TokenPromptHandler onTokenTap = new TokenPromptHandler();

      tokenTitle.setOnClickListener(new SettingsClickListener(onTokenTap, 0));

      tokenField.setOnClickListener(new SpeechInputClickListener(onTokenTap, 0));

      this.param1Title = contentView.findViewById(R.id.provider_edit_param1_title);

      this.param1Field = contentView.findViewById(R.id.provider_edit_param1);

      final class Param1PromptHandler extends Lambda implements Function1 {
         public Param1PromptHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object input) {
            View view = (View) input;
            // The param dialogs use the row title's current text as their label; for hidden
            // providers updateVisibility fills in preset titles.
            TextInputDialog dialog = new TextInputDialog(
                    param1Title.getText().toString(),
                    false,
                    false,
                    6
            );
            // The dialog is filled with the current param text.
            TextInputDialog.setValue(dialog, param1Field.getText(), null, 2);

            dialog.display(
                    ProviderEditFragment.this.requireActivity(),
                    null,
                    new SetFirstTextAction(ProviderEditFragment.this)
            );
            return Unit.INSTANCE;
         }
      }

      Param1PromptHandler onParam1Tap = new Param1PromptHandler();

      param1Title.setOnClickListener(new MultiClickListener(onParam1Tap, 0));

      param1Field.setOnClickListener(new ViewClickRouter(onParam1Tap, 1));

      this.param2Title = contentView.findViewById(R.id.provider_edit_param2_title);

      this.param2Field = contentView.findViewById(R.id.provider_edit_param2);

      final class Param2PromptHandler extends Lambda implements Function1 {
         public Param2PromptHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object input) {
            View view = (View) input;
            // The label is param2's title text, resolved the same way as for param1.
            TextInputDialog dialog = new TextInputDialog(
                    param2Title.getText().toString(),
                    false,
                    false,
                    6
            );
            TextInputDialog.setValue(dialog, param2Field.getText(), null, 2);

            dialog.display(
                    ProviderEditFragment.this.requireActivity(),
                    null,
                    new SetSecondTextAction(ProviderEditFragment.this)
            );
            return Unit.INSTANCE;
         }
      }


      Param2PromptHandler onParam2Tap = new Param2PromptHandler();

      param2Title.setOnClickListener(new ClickDispatcherAlt(onParam2Tap, 0));

      param2Field.setOnClickListener(new ActionClickListener(onParam2Tap, 0));

      this.param3Title = contentView.findViewById(R.id.provider_edit_param3_title);

      this.param3Field = contentView.findViewById(R.id.provider_edit_param3);

      final class Param3PromptHandler extends Lambda implements Function1 {
         public Param3PromptHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object input) {
            View view = (View) input;
            // The label is param3's title text, resolved the same way as for param1.
            TextInputDialog dialog = new TextInputDialog(
                    param3Title.getText().toString(),
                    false,
                    false,
                    6
            );
            TextInputDialog.setValue(dialog, param3Field.getText(), null, 2);

            dialog.display(
                    ProviderEditFragment.this.requireActivity(),
                    null,
                    new SetTextAction(ProviderEditFragment.this)
            );
            return Unit.INSTANCE;
         }
      }

      Param3PromptHandler onParam3Tap = new Param3PromptHandler();

      param3Title.setOnClickListener(new ControlClickListener(onParam3Tap, 1));

      param3Field.setOnClickListener(new ActionClickListener2(onParam3Tap, 0));

      this.serverTitle = contentView.findViewById(R.id.provider_edit_server_title);

      this.serverSpinner = contentView.findViewById(R.id.provider_edit_server);

      this.activeTitle = contentView.findViewById(R.id.provider_edit_active_title);

      this.activeIcon = contentView.findViewById(R.id.provider_edit_active);

      final class ActiveToggleHandler extends Lambda implements Function1 {
         public ActiveToggleHandler() {
            super(1);
         }

         public final Object invoke(Object input) {
            View view = (View) input;
            // The toggle only changes the local flag and icon and then shows Apply; nothing is
            // stored here.
            active = !active;
            activeIcon.setIcon(ChannelManager.instance.getIconForState(active));
            ProviderEditFragment.refreshApply(ProviderEditFragment.this, false, 1);
            return Unit.INSTANCE;
         }
      }

      ActiveToggleHandler onActiveToggle = new ActiveToggleHandler();

      activeTitle.setOnClickListener(new ClickDispatcher2(onActiveToggle, 0));

      activeIcon.setOnClickListener(new ActionClickListener3(onActiveToggle, 0));

      this.tokenMore = contentView.findViewById(R.id.token_more);

      this.helpButton = contentView.findViewById(R.id.btn_help);

      // The help button appears only when the debug feature flag is on.
      helpButton.setVisibility(
            ActionMenu.FeatureFlags.showDebugItems ? View.VISIBLE : View.GONE
      );

      helpButton.setOnClickListener(new ChannelClickHandler(this, 0));

      this.applyButton = contentView.findViewById(R.id.apply_button);
      // Apply and Return get their own listeners, each built from this fragment with id 0.
      applyButton.setOnClickListener(new ClickHandler(this, 0));

      this.returnButton = contentView.findViewById(R.id.return_button);
      returnButton.setOnClickListener(new PlayerClickHandler(this, 0));

      // updateVisibility must run first because it installs the spinner adapter that refreshFields
      // then selects into.
      updateVisibility();
      refreshFields();

      // Every value view plus serverTitle, activeIcon and the buttons gets the focus animator. The
      // titles other than serverTitle are not in this list.
      for (View view : Arrays.asList(
              nameField, urlField, loginField,
              passField, tokenField, param1Field, param2Field, param3Field,
              serverTitle, activeIcon, tokenMore, applyButton,
              returnButton, helpButton)) {
         ChannelManager.instance.applyFocusAnimator(view);
      }

      return contentView;
   }

   /**
    * Shows or hides the Apply button; bit 1 of the mask makes it visible regardless of forceVisible.
    */
   public static void refreshApply(ProviderEditFragment fragment, boolean forceVisible, int mask) {
      // Callers pass (false, 1): 1 & 1 is 1, so the button is shown. (false, 0) would hide it.
      fragment.setApplyVisible(forceVisible || ((mask & 1) != 0));
   }

   /**
    * Loads the stored account into the rows, picks the spinner position, sets the active icon and
    * decides the initial Apply visibility. It reads views bound in onCreateView, so it must run
    * after them.
    */
   public final void refreshFields() {
      // Null when providerId is null or no account matches it.
      ProviderRepository.Account loaded = loadProvider();
      ProviderRepository.Account account = loaded;

      if (loaded != null) {
         // With no account, active keeps its previous value, which is true for a fresh fragment.
         this.active = loaded.active;

         // Name
         nameField.setText(loaded.name);

         // URL
         urlField.setText(loaded.url);

         // Login
         loginField.setText(loaded.login);

         // Password
         passField.setText(loaded.pass);

         String tokenToShow;
         // Token precedence: a non-blank stored token comes first. For hidden providers the order
         // is then the stored attribute, then a login containing ':', then a random hex id for one
         // provider key. Any other case falls back to the raw token, which may be blank. Example:
         // a blank token, a hidden provider, no attribute and login "a:b" puts "a:b" in the token
         // field.
         if (JsonUtils.nullIfBlank(loaded.token) != null) {
            tokenToShow = loaded.token;
         } else if (loaded.getProvider().isHidden()) {
            // nullIfBlank makes an empty or whitespace-only attribute count as missing.
            String stored = JsonUtils.nullIfBlank(loaded.attributes.get(StringDecoder.decode(-5947210137021085240L)));
            if (stored != null) {
               tokenToShow = stored;
            } else {
               String login = loaded.login;

               if (login != null && StringsKt.contains(login, ':', false)) {
                  tokenToShow = loaded.login;
               } else {
                  String providerKey = loaded.getProvider().key;

                  if (Intrinsics.areEqual(providerKey, StringDecoder.decode(-5947210154200954424L))) {
                     tokenToShow = Hash.randomHexId();
                  } else {
                     tokenToShow = loaded.token;
                  }
               }
            }
         } else {
            tokenToShow = loaded.token;
         }

         tokenField.setText(tokenToShow);

         // Extra params
         param1Field.setText(loaded.attributes.get(StringDecoder.decode(-5947210476323501624L)));
         param2Field.setText(loaded.attributes.get(StringDecoder.decode(-5947210553632912952L)));
         param3Field.setText(loaded.attributes.get(StringDecoder.decode(-5947210618057422392L)));
      } else {
         // For a new entry, only one hidden provider key gets a prefilled token; every other row
         // stays empty.
         BaseSource p = this.provider;

         if (p.isHidden() && Intrinsics.areEqual(
                 p.key,
                 StringDecoder.decode(-5947210682481931832L)
         )) {
            tokenField.setText(Hash.randomHexId());
         }
      }

      // Server key
      String serverKey = (account == null) ? null : account.server;
      if (Intrinsics.areEqual(this.provider.key, StringDecoder.decode(-5947210798446048824L))) {
         serverKey = StringDecoder.decode(-5947210815625918008L);
      }

      if (Intrinsics.areEqual(this.provider.key, StringDecoder.decode(-5947210841395721784L))) {
         serverKey = StringDecoder.decode(-5947210862870558264L);
      }

      int serverIndex;
      // Without an account there is no preselection, even when serverKey was forced above.
      if (account == null) {
         serverIndex = -1;
      } else {
         // The position is looked up in entryValues and applied to a spinner whose adapter lists
         // entryKeys at the same positions.
         serverIndex = ArraysKt.indexOf(this.provider.entryValues, serverKey);
      }

      // -1 means the key was not found, so the spinner keeps its default position.
      if (serverIndex != -1) {
         this.serverSpinner.setSelection(serverIndex);
      }

      // The listener gets the starting position, so Android's initial onItemSelected call for that
      // position does not show Apply. Example: serverIndex 2 means an initial call at 2 is
      // ignored, while a later pick of 0 shows the button.
      serverSpinner.setOnItemSelectedListener(new ServerSelectedListener(serverIndex, this));

      activeIcon.setIcon(
              ChannelManager.instance.getIconForState(active)
      );

      // Apply is shown for new entries and for editable accounts; otherwise setApplyVisible hides
      // it.
      boolean shouldApply = (account == null) || account.isEditable();
      setApplyVisible(shouldApply);
   }

   /**
    * Returns the stored account for providerId. A null id returns null without any lookup.
    */
   public final ProviderRepository.Account loadProvider() {
      String id = this.providerId;
      if (id == null) return null;
      // The id string is converted with JsonUtils.parseInt before it is passed to findAccountById.
      return ProviderRepository.INSTANCE.findAccountById(
              app.http.JsonUtils.parseInt(id, 0),
              false
      );
   }

   /**
    * Label precedence: a metadata entry first, then a fixed decoded text for hidden providers,
    * then the token string resource.
    */
   public final String getTokenLabel() {
      BaseSource provider = this.provider;

      String label = provider.metadata.get(StringDecoder.decode(-5947206516363654712L));
      if (label != null) {
         return label;
      }

      // Without a custom label: fixed text for extended tokens, the resource label otherwise
      if (provider.isHidden()) {
         return StringDecoder.decode(-5947206559313327672L);
      }

      return app.strings.StringResources.get(R.string.provider_field_token, -5947206580788164152L);
   }

   /**
    * Schedules the classified input on TaskScheduler. Mask bit 4 replaces onSuccess with
    * AlwaysTrueAction and bit 8 replaces onFailure with AlwaysTrueCallback. Example: mask 12
    * replaces both, while mask 4 keeps the given failure callback.
    */
   public static void resolveInput(ProviderEditFragment fragment, String url, String type, Function1 onSuccess, Function1 onFailure, int mask) {
      Function1 okAction = onSuccess;
      if ((mask & 4) != 0) {
         okAction = AlwaysTrueAction.INSTANCE;
      }

      Function1 okCallback = onFailure;
      if ((mask & 8) != 0) {
         okCallback = AlwaysTrueCallback.INSTANCE;
      }

      // Skipped while CodeMatcher holds a value
      if (CodeMatcher.matchedValue != null) {
         return;
      }

      TaskScheduler.INSTANCE.schedule(
              10,
              new DelayedHandlerPost(okAction, url, type, fragment, okCallback)
      );
   }

   /**
    * Sets the Apply button visibility.
    */
   public final void setApplyVisible(boolean visible) {
      this.applyVisible = visible;
      // INVISIBLE keeps the button's space in the layout, so surrounding views do not shift when
      // it toggles.
      applyButton.setVisibility(this.applyVisible ? View.VISIBLE : View.INVISIBLE);
   }

   /**
    * Updates visibility and labels for all fields/controls depending on selected provider.
    */
   @SuppressLint("SetTextI18n")
   public final void updateVisibility() {
      // Server spinner values
      BaseSource providerRef = this.provider;

      // With an empty entryKeys array no adapter is installed and the spinner has no items.
      if (providerRef.entryKeys.length != 0) {
         serverSpinner.setAdapter(
                 new ArrayAdapter<>(
                         requireActivity(),
                         android.R.layout.simple_spinner_dropdown_item,
                         this.provider.entryKeys
                 )
         );
      }

      // URL
      urlTitle.setVisibility(this.provider.isRequired() ? View.VISIBLE : View.GONE);
      // Each value view copies its title's visibility, so a row always shows or hides as a pair.
      urlField.setVisibility(urlTitle.getVisibility());

      // Login
      loginTitle.setVisibility(this.provider.isAdvanced() ? View.VISIBLE : View.GONE);

      String loginLabel = this.provider.metadata.get(StringDecoder.decode(-5947207242213127736L));
      if (loginLabel == null) {
         loginLabel = app.strings.StringResources.get(R.string.provider_field_login, -5947207272277898808L);
      }
      loginTitle.setText(loginLabel);
      loginField.setVisibility(loginTitle.getVisibility());

      // Pass
      passTitle.setVisibility(this.provider.isAdvanced() ? View.VISIBLE : View.GONE);

      String passLabel = this.provider.metadata.get(StringDecoder.decode(-5947207706069595704L));
      if (passLabel == null) {
         passLabel = app.strings.StringResources.get(R.string.provider_field_pass, -5947207731839399480L);
      }
      passTitle.setText(passLabel);
      passField.setVisibility(passTitle.getVisibility());

      // Token
      tokenTitle.setVisibility((this.provider.isRestricted() || this.provider.isHidden()) ? View.VISIBLE : View.GONE);
      tokenTitle.setText(getTokenLabel());
      tokenField.setVisibility(tokenTitle.getVisibility());

      // Only hidden providers get the "more" button, wired to ProviderFieldClickListener with id 1
      // (the name row uses id 0).
      if (this.provider.isHidden()) {
         tokenMore.setVisibility(View.VISIBLE);
         tokenMore.setOnClickListener(new ProviderFieldClickListener(this, 1));

         // Param rows stay hidden; their titles get preset labels
         param1Title.setVisibility(View.GONE);
         param1Title.setText(StringDecoder.decode(-5947208547883185720L));
         param1Field.setVisibility(View.GONE);

         param2Title.setVisibility(View.GONE);
         param2Title.setText(StringDecoder.decode(-5947208805581223480L));
         param2Field.setVisibility(View.GONE);

         param3Title.setVisibility(View.GONE);
         param3Title.setText(StringDecoder.decode(-5947209101933966904L));
         param3Field.setVisibility(View.GONE);
      } else {
         tokenMore.setVisibility(View.GONE);

         // In both branches all three param rows end up hidden; the branches differ only in the
         // preset titles.
         param1Title.setVisibility(View.GONE);
         param1Field.setVisibility(View.GONE);

         param2Title.setVisibility(View.GONE);
         param2Field.setVisibility(View.GONE);

         param3Title.setVisibility(View.GONE);
         param3Field.setVisibility(View.GONE);
      }

      // Server
      boolean serverShown = (this.provider.flags & 8) == 8;
      serverTitle.setVisibility(serverShown ? View.VISIBLE : View.GONE);

      String serverLabel = this.provider.metadata.get(StringDecoder.decode(-5947209823488472632L));
      if (serverLabel == null) {
         serverLabel = app.strings.StringResources.get(R.string.provider_field_server, -5947209857848211000L);
      }
      serverTitle.setText(serverLabel);

      // The spinner follows the title's visibility, like the other rows.
      serverSpinner.setVisibility(serverTitle.getVisibility());
   }
}
