/*
 * Routes a click to one of several screens, chosen by an integer kind fixed at construction, with
 * the target cast to match that kind. Kind 0 reads the provider edit form into an account, either
 * loaded or newly built. It fills the name, url, login, password, token, server or provider type,
 * the active flag and, for hidden providers, three attributes, then hands the account to
 * ApplyProviderWidget. Kind 1 opens the codec menu for the player's session, and kind 2 resets a
 * reposition widget to its first index. Kind 3 shows the "all" group in a search dialog, and any
 * other kind refreshes the focused entry of the program guide.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import app.epg.ProgramGuide;
import app.naming.AccountNameResolver;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.strings.StringDecoder;
import app.http.JsonUtils;
import app.ui2.ApplyProviderWidget;
import app.ui2.ActivityController;
import app.ui2.RepositionWidget;
import app.ui2.SearchDialog;
import java.util.Map;
import player2.PlaybackController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The target must have the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of the click's work; its runtime type depends on kind.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0: target is a ProviderEditFragment.
            case 0:
                // Collect the edit form into an account and apply it
                ProviderEditFragment providerEditFragment = (ProviderEditFragment) this.target;
                int i = ProviderEditFragment.zero;
                StringDecoder.decode(-5947212207195321912L);
                View view2 = providerEditFragment.returnButton;
                if (view2 == null) {
                    StringDecoder.decode(-5947212237260092984L);
                    view2 = null;
                }
                // Focus moves to the return button before any form field is read.
                view2.requestFocus();
                // Uses the account the fragment loads when there is one. Otherwise a new account
                // is built from the current provider's key and title and the provider itself.
                ProviderRepository.Account loadProvider = providerEditFragment.loadProvider();
                if (loadProvider == null) {
                    BaseSource setting = providerEditFragment.provider;
                    if (setting == null) {
                        StringDecoder.decode(-5947212280209765944L);
                        setting = null;
                    }
                    String key = setting.key;
                    BaseSource setting2 = providerEditFragment.provider;
                    if (setting2 == null) {
                        StringDecoder.decode(-5947212297389635128L);
                        setting2 = null;
                    }
                    String title = setting2.getTitle();
                    BaseSource setting3 = providerEditFragment.provider;
                    if (setting3 == null) {
                        StringDecoder.decode(-5947212314569504312L);
                        setting3 = null;
                    }
                    loadProvider = new ProviderRepository.Account(key, title, null, null, null, null, null, setting3, 124);
                }
                // Stored back on the fragment as a string, whether the account was loaded or just
                // created.
                providerEditFragment.providerId = String.valueOf(loadProvider.id);
                View view3 = providerEditFragment.nameField;
                if (view3 == null) {
                    StringDecoder.decode(-5947212331749373496L);
                    view3 = null;
                }
                // A name typed into a visible name field wins. A hidden name field, or a blank
                // one, falls back to AccountNameResolver.
                boolean hasName = false;
                if (view3.getVisibility() == View.VISIBLE) {
                    TextView textView = providerEditFragment.nameField;
                    if (textView == null) {
                        StringDecoder.decode(-5947212374699046456L);
                        textView = null;
                    }
                    if (JsonUtils.nullIfBlank(textView.getText().toString()) != null) {
                        TextView textView2 = providerEditFragment.nameField;
                        if (textView2 == null) {
                            StringDecoder.decode(-5947212417648719416L);
                            textView2 = null;
                        }
                        loadProvider.name = JsonUtils.nullIfBlank(textView2.getText().toString());
                        hasName = true;
                    }
                }
                if (!hasName) {
                    AccountNameResolver resolver = AccountNameResolver.INSTANCE;
                    TextView textView3 = providerEditFragment.urlField;
                    if (textView3 == null) {
                        StringDecoder.decode(-5947212460598392376L);
                        textView3 = null;
                    }
                    // The resolver gets the account and the URL text, or null when that text is
                    // blank.
                    loadProvider.name = resolver.resolveName(loadProvider, JsonUtils.nullIfBlank(textView3.getText().toString()));
                }
                TextView textView4 = providerEditFragment.urlField;
                if (textView4 == null) {
                    StringDecoder.decode(-5947212499253098040L);
                    textView4 = null;
                }
                // Each text field goes through nullIfBlank, so a blank entry becomes null on the
                // account instead of an empty string.
                loadProvider.url = JsonUtils.nullIfBlank(textView4.getText().toString());
                TextView textView5 = providerEditFragment.loginField;
                if (textView5 == null) {
                    StringDecoder.decode(-5947212537907803704L);
                    textView5 = null;
                }
                loadProvider.login = JsonUtils.nullIfBlank(textView5.getText().toString());
                TextView textView6 = providerEditFragment.passField;
                if (textView6 == null) {
                    StringDecoder.decode(-5947212585152443960L);
                    textView6 = null;
                }
                loadProvider.pass = JsonUtils.nullIfBlank(textView6.getText().toString());
                TextView textView7 = providerEditFragment.tokenField;
                if (textView7 == null) {
                    StringDecoder.decode(-5947212628102116920L);
                    textView7 = null;
                }
                loadProvider.token = JsonUtils.nullIfBlank(textView7.getText().toString());
                Spinner spinner = providerEditFragment.serverSpinner;
                if (spinner == null) {
                    StringDecoder.decode(-5947212675346757176L);
                    spinner = null;
                }
                Object selectedItem = spinner.getSelectedItem();
                // With no spinner selection, or a blank one, the value is null and the whole
                // server step is skipped.
                String nullIfBlank = JsonUtils.nullIfBlank(selectedItem != null ? selectedItem.toString() : null);
                if (nullIfBlank != null) {
                    BaseSource setting4 = providerEditFragment.provider;
                    if (setting4 == null) {
                        StringDecoder.decode(-5947212726886364728L);
                        setting4 = null;
                    }
                    // Maps the selected label to a value by finding it in entryKeys and taking
                    // entryValues at the same index. The loop does not break, so with duplicate
                    // keys the last match wins. For example, keys [A, B, A] with A selected give
                    // entryValues[2]. With no match, str stays null.
                    int length = setting4.entryKeys.length;
                    String str = null;
                    for (int i2 = 0; i2 < length; i2++) {
                        BaseSource setting5 = providerEditFragment.provider;
                        if (setting5 == null) {
                            StringDecoder.decode(-5947212744066233912L);
                            setting5 = null;
                        }
                        if (Intrinsics.areEqual(setting5.entryKeys[i2], nullIfBlank)) {
                            BaseSource setting6 = providerEditFragment.provider;
                            if (setting6 == null) {
                                StringDecoder.decode(-5947212761246103096L);
                                setting6 = null;
                            }
                            str = setting6.entryValues[i2];
                        }
                    }
                    BaseSource setting7 = providerEditFragment.provider;
                    if (setting7 == null) {
                        StringDecoder.decode(-5947212778425972280L);
                        setting7 = null;
                    }
                    // For these two provider keys the selected server picks the provider type instead
                    boolean typedByServer = Intrinsics.areEqual(setting7.key, StringDecoder.decode(-5947212795605841464L));
                    if (!typedByServer) {
                        BaseSource setting8 = providerEditFragment.provider;
                        if (setting8 == null) {
                            StringDecoder.decode(-5947212812785710648L);
                            setting8 = null;
                        }
                        typedByServer = Intrinsics.areEqual(setting8.key, StringDecoder.decode(-5947212829965579832L));
                    }
                    if (!typedByServer) {
                        // Other providers store the mapped server value directly, which is null
                        // when the label had no match.
                        loadProvider.server = str;
                    } else if (Intrinsics.areEqual(str, StringDecoder.decode(-5947212851440416312L))) {
                        providerEditFragment.provider = ProviderRepository.INSTANCE.findProviderType(StringDecoder.decode(-5947212860030350904L));
                        loadProvider.type = StringDecoder.decode(-5947212881505187384L);
                    } else if (Intrinsics.areEqual(str, StringDecoder.decode(-5947212902980023864L))) {
                        providerEditFragment.provider = ProviderRepository.INSTANCE.findProviderType(StringDecoder.decode(-5947212911569958456L));
                        loadProvider.type = StringDecoder.decode(-5947212928749827640L);
                    } else {
                        providerEditFragment.provider = ProviderRepository.INSTANCE.findProviderType(StringDecoder.decode(-5947212945929696824L));
                        loadProvider.type = StringDecoder.decode(-5947212963109566008L);
                    }
                }
                // Copies the fragment's active toggle. An inactive account is still forced active
                // when hasActiveAccounts returns false.
                loadProvider.active = providerEditFragment.active;
                if (!loadProvider.active && !ProviderRepository.INSTANCE.hasActiveAccounts()) {
                    loadProvider.active = true;
                }
                BaseSource setting9 = providerEditFragment.provider;
                if (setting9 == null) {
                    StringDecoder.decode(-5947212980289435192L);
                    setting9 = null;
                }
                // Only hidden providers carry the three extra parameters. Each blank field is
                // replaced by a default string, and Map.put overwrites any earlier value under the
                // same key.
                if (setting9.isHidden()) {
                    Map<String, String> map = loadProvider.attributes;
                    String attrKey1 = StringDecoder.decode(-5947212997469304376L);
                    TextView textView8 = providerEditFragment.param1Field;
                    if (textView8 == null) {
                        StringDecoder.decode(-5947213023239108152L);
                        textView8 = null;
                    }
                    String nullIfBlank2 = JsonUtils.nullIfBlank(textView8.getText().toString());
                    if (nullIfBlank2 == null) {
                        nullIfBlank2 = StringDecoder.decode(-5947213074778715704L);
                    }
                    map.put(attrKey1, nullIfBlank2);
                    Map<String, String> loadProvider2 = loadProvider.attributes;
                    String attrKey2 = StringDecoder.decode(-5947213079073683000L);
                    TextView textView9 = providerEditFragment.param2Field;
                    if (textView9 == null) {
                        StringDecoder.decode(-5947213091958584888L);
                        textView9 = null;
                    }
                    String nullIfBlank3 = JsonUtils.nullIfBlank(textView9.getText().toString());
                    if (nullIfBlank3 == null) {
                        nullIfBlank3 = StringDecoder.decode(-5947213143498192440L);
                    }
                    loadProvider2.put(attrKey2, nullIfBlank3);
                    Map<String, String> loadProvider3 = loadProvider.attributes;
                    String attrKey3 = StringDecoder.decode(-5947213147793159736L);
                    TextView textView10 = providerEditFragment.param3Field;
                    if (textView10 == null) {
                        StringDecoder.decode(-5947213177857930808L);
                        textView10 = null;
                    }
                    String nullIfBlank4 = JsonUtils.nullIfBlank(textView10.getText().toString());
                    if (nullIfBlank4 == null) {
                        nullIfBlank4 = StringDecoder.decode(-5947213229397538360L);
                    }
                    loadProvider3.put(attrKey3, nullIfBlank4);
                }
                // The apply control is hidden before the widget's dialog is set up.
                providerEditFragment.setApplyVisible(false);
                BaseSource setting10 = providerEditFragment.provider;
                if (setting10 == null) {
                    StringDecoder.decode(-5947213233692505656L);
                    setting10 = null;
                }
                // Passes the provider that is current after the server step, which may differ from
                // the one the form started with.
                ApplyProviderWidget applyProviderWidget = new ApplyProviderWidget(loadProvider, false, setting10, null, 10);
                androidx.fragment.app.p_2 activity = providerEditFragment.b0();
                StringDecoder.decode(-5947213250872374840L);
                applyProviderWidget.setUpDialog(activity);
                return;
            case 1:
                // Kind 1: target is a PlayerActivity, and a new ActivityController wraps its
                // playback session to show the codec menu.
                PlaybackController session = ((PlayerActivity) ((Activity) this.target)).getSession();
                new ActivityController(session).showCodecMenu(null);
                return;
            case 2:
                RepositionWidget repositionWidget = (RepositionWidget) this.target;
                // Kind 2: resets and refreshes only when the index is above 0, so a click at index
                // 0 changes nothing.
                if (repositionWidget.index > 0) {
                    repositionWidget.index = 0;
                    repositionWidget.refreshLists();
                    return;
                }
                return;
            case 3:
                ((SearchDialog) this.target).showGroup("all", false);
                return;
            default:
                ((ProgramGuide) this.target).refreshFocused();
                return;
        }
    }
}
