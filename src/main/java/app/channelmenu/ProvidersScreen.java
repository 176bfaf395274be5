/*
 * Shows a dialog listing the configured provider accounts and lets the user add new providers
 * through nested bottom-sheet menus. setUpDialog wires the dialog's buttons and key handlers,
 * fills the list through refreshAdapter from ProviderRepository and shows the dialog. One second
 * later, if the list is still empty, it schedules AutoAddPlaylistAction, which probes a fixed
 * playlist address and passes the result, or null, to a runnable posted on
 * RequestScheduler.mainHandler. buildProviderMenu builds the "add provider" sheet from the enabled
 * provider types, some fixed entries and a language-filtered list, and buildTypeMenu adds the
 * middleware types either into that sheet or into a sheet of their own. The small Lambda classes
 * carry the activity, account and screen into click and key callbacks.
 */
package app.channelmenu;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.actions.Clock;
import app.actions.DisplayConstants;
import app.actions.ProviderSettings;
import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.backup.BackupController;
import app.http.RequestScheduler;
import app.http.Timeout;
import app.net.HttpUtils;
import app.player3.AppState;
import app.player3.OttApplication;
import app.playback.ProviderRepository;
import app.playback.BaseSource;
import app.settings.ActionMenu;
import app.settings.AppSettings;
import app.settings.MediaDrmFactory;
import app.settings.StringUtils;
import app.template.CodeMatcher;
import app.ui2.ApplyProviderWidget;
import app.ui2.BaseDialog;
import app.ui2.BottomSheet;
import app.naming.AccountNameResolver;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;
import prefs.ContextUtils;
import studio.daldefen.ottnavigator.EditProviderActivity;
import app.http.JsonUtils;
import wl.beast.reloaded.R;

/**
 * The three public fields stay null until setUpDialog has run past its logged-in check, so
 * refreshAdapter must not be called before that, because it dereferences adapter.
 */
public final class ProvidersScreen extends BaseDialog {
    public ListView listView;
    public ProviderAdapter adapter;
    public View refreshButton;

    public ProvidersScreen() {
        super(12);
    }

    /**
     * Chooses one of three paths by bit tests on the provider type. A set flags bit 0x10 builds an
     * active account at once and opens ApplyProviderWidget. Otherwise a set bits bit 0x80 shows a
     * confirm sheet with a PIN action and an editor action. Anything else opens the editor for a
     * new account. For example, flags 0x14 gives 0x14 & 0x10 = 0x10, so the first path is taken
     * whatever bits holds.
     */
    public static final void onProviderClicked(final ProvidersScreen screen, final Activity activity, final BaseSource setting) {
        if ((setting.flags & 0x10) == 16) {
            final ProviderRepository.Account account = new ProviderRepository.Account(setting.key, setting.getTitle(), null, null, null, null, null, setting, 124);
            // The display name is resolved after construction, from the account as built with the
            // type's title, and then the account is marked active before the widget sees it.
            account.name = AccountNameResolver.INSTANCE.resolveName(account, null);
            account.active = true;
            new ApplyProviderWidget(account, false, setting, new HostRefreshAction(screen), 2).setUpDialog(activity);
        } else if ((setting.bits & 0x80) == 128) {
            final String message = OttApplication.getInstance().getString(R.string.try_pin_activation);
            // The prompt closes itself after a 10-second Timeout; PinDialogAction and
            // OpenEditorAction are the two choices, and both get the screen so they can act on it
            // afterwards.
            BottomSheet.Companion.showConfirm(BottomSheet.companion, activity, message, setting.getTitle(), null, new Timeout(JsonUtils.secondsToMillis(10)), new PinDialogAction(activity, setting, screen), new OpenEditorAction(activity, setting, screen), 8);
        } else {
            // A null account argument makes the editor start a new account of this type, unlike
            // EditProviderAction, which passes an existing one.
            EditProviderActivity.Companion.launch(activity, setting, null, screen);
        }
    }

    /**
     * Delegates to buildProviderMenu with no status line, so the sheet opens without an extra
     * message.
     */
    public static void showProviderMenu(final ProvidersScreen obj, final Activity activity, final String message, final int mask) {
        obj.buildProviderMenu(activity, null);
    }

    @Override
    public int getLayoutId() {
        // The immersive flag inherited from BaseDialog picks between the vertical and the regular
        // layout.
        return immersive ? R.layout.providers_screen_vertical : R.layout.providers_screen;
    }

    @Override
    public void setUpDialog(final Activity activity) {
        // When logged in, nothing is built or shown and listView, adapter and refreshButton stay
        // null.
        if (AppState.isLoggedIn) {
            return;
        }
        super.setUpDialog(activity);

        // One BooleanRef backs the DragKeyRelay that both the back icon and the list use, so a
        // DPAD_LEFT press recorded on either view arms the dismissal for the release that follows.
        final BooleanRef dragStartedFlag = new BooleanRef();
        final DragKeyRelay dragKeyRelay = new DragKeyRelay(dragStartedFlag, this, activity);

        final View backIcon = getDialog().findViewById(R.id.manage_back_icon);
        backIcon.setOnClickListener(new CancelClickListener(this, activity));
        backIcon.setOnKeyListener(new KeyEventListener(dragKeyRelay));
        ChannelManager.instance.applyFocusAnimator(backIcon);

        getDialog().findViewById(R.id.click_catcher).setOnClickListener(new DismissClickListener(this, activity));

        // Joins the two intro string resources with a newline through TitleResolver; a limit of -1
        // means no truncation. The resulting note is also handed to the import listener and to the
        // auto-add action.
        final String note = CollectionsKt.joinToString(Arrays.asList(R.string.settings_provider_select_type_intro1, R.string.settings_provider_select_type_intro2), "\n", "", "", -1, "...", TitleResolver.INSTANCE);
        ((TextView) getDialog().findViewById(R.id.providers_screen_note)).setText(note);

        refreshButton = getDialog().findViewById(R.id.manage_refresh);
        // The refresh button is looked up with a null check because a layout may not contain it;
        // refreshAdapter repeats the same check.
        if (refreshButton != null) {
            refreshButton.setOnClickListener(new ClickDispatcher2(activity, 1));
        }
        ChannelManager.instance.applyFocusAnimator(refreshButton);

        final View importButton = getDialog().findViewById(R.id.providers_screen_add);
        importButton.setOnClickListener(new OpenUrlClickListener(this, activity, note));
        ChannelManager.instance.applyFocusAnimator(importButton);

        adapter = new ProviderAdapter(LayoutInflater.from(activity), activity);
        listView = getDialog().findViewById(R.id.providers_screen_list);
        // The adapter must exist before refreshAdapter runs below, because refreshAdapter clears
        // and refills it.
        listView.setAdapter(adapter == null ? null : adapter);
        listView.setOnItemClickListener(new ProviderItemClickListener(this, activity));

        final View toolButton = getDialog().findViewById(R.id.manage_help);
        // The help button is shown only when ActionMenu.FeatureFlags.showDebugItems is set.
        toolButton.setVisibility(ActionMenu.FeatureFlags.showDebugItems ? View.VISIBLE : View.GONE);
        toolButton.setOnClickListener(new ActivityClickListener(activity, 0));
        ChannelManager.instance.applyFocusAnimator(toolButton);

        // The list is filled and the refresh button's visibility is set before the dialog is
        // shown, so the first frame already holds the accounts.
        refreshAdapter();

        listView.setOnKeyListener(new KeyEventRelay(dragKeyRelay));

        getDialog().show();

        // when no provider is configured yet, look for a reachable default playlist
        final long startDelay = JsonUtils.secondsToMillis(1);
        // The runnable returns early if the activity has been collected or is finishing by the
        // time it runs.
        final WeakReference<Activity> activityRef = new WeakReference<>(activity);
        final Runnable autoAddTask = new Runnable() {
            @Override
            public void run() {
                try {
                    if (activityRef != null) {
                        final Activity current = activityRef.get();
                        if (current == null || current.isFinishing()) {
                            return;
                        }
                    }
                    final ArrayAdapter adapter = ProvidersScreen.this.adapter;
                    // The auto-add lookup is scheduled only if the list is still empty one second
                    // after the dialog opens.
                    if ((adapter == null ? null : adapter).isEmpty()) {
                        TaskScheduler.INSTANCE.schedule(10, new AutoAddPlaylistAction(activity, ProvidersScreen.this, note));
                    }
                } catch (final Exception ex) {
                    // Any exception is passed to RequestScheduler.reportError and is not rethrown
                    // inside the handler callback.
                    RequestScheduler.INSTANCE.reportError(ex, null);
                }
            }
        };
        // With startDelay at 1000 ms, the postDelayed branch is the one taken.
        if (startDelay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(autoAddTask);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(autoAddTask, startDelay);
        }
    }

    /**
     * Replaces the whole adapter content with ProviderRepository's accounts, then shows the
     * refresh button only while hasActiveAccounts() is true.
     */
    public final void refreshAdapter() {
        adapter.clear();
        adapter.addAll(ProviderRepository.INSTANCE.getAccounts(false));
        if (refreshButton != null) {
            refreshButton.setVisibility(ProviderRepository.INSTANCE.hasActiveAccounts() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * With a null bottomSheet, builds and presents its own middleware sheet, whose
     * MiddlewareAction reopens the provider menu through showProviderMenu. With a given sheet, it
     * only appends the four type entries and leaves presenting to the caller. Each entry opens the
     * editor for the type found by its key.
     */
    public final void buildTypeMenu(final Activity activity, final BottomSheet bottomSheet) {
        final BottomSheet menu;
        if (bottomSheet == null) {
            final class MiddlewareAction extends Lambda implements Function0 {
                MiddlewareAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    showProviderMenu(ProvidersScreen.this, activity, null, 2);
                    return Unit.INSTANCE;
                }
            }
            menu = new BottomSheet(OttApplication.getInstance().getString(R.string.provider_generic_middleware), new MiddlewareAction(), false, 4);
        } else {
            menu = bottomSheet;
        }
        final Pair[] actions = new Pair[4];
        actions[0] = new Pair<>(DisplayConstants.EMAIL_DIVIDER.getValue(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditProviderActivity.Companion.launch(activity, ProviderRepository.INSTANCE.findProviderType("_xc"), null, ProvidersScreen.this);
                return Unit.INSTANCE;
            }
        });
        actions[1] = new Pair<>(DisplayConstants.KOIN_FORMAT.getValue(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditProviderActivity.Companion.launch(activity, ProviderRepository.INSTANCE.findProviderType("_stalker"), null, ProvidersScreen.this);
                return Unit.INSTANCE;
            }
        });
        actions[2] = new Pair<>("MAC Portal", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditProviderActivity.Companion.launch(activity, ProviderRepository.INSTANCE.findProviderType("_stalkermac"), null, ProvidersScreen.this);
                return Unit.INSTANCE;
            }
        });
        actions[3] = new Pair<>("Cesbo Astra", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                EditProviderActivity.Companion.launch(activity, ProviderRepository.INSTANCE.findProviderType("astra"), null, ProvidersScreen.this);
                return Unit.INSTANCE;
            }
        });
        int index = 0;
        // The entries are ordered by their label strings with natural String comparison, not by
        // array order; for example "Cesbo Astra" sorts before "MAC Portal".
        for (final Object item : CollectionsKt.sortedWith(Arrays.asList(actions), new Comparator() {
            @Override
            public final int compare(final Object a, final Object b) {
                return kotlin.comparisons.ComparisonsKt.compareValues((String) ((Pair) a).getFirst(), (String) ((Pair) b).getFirst());
            }
        })) {
            final Pair action = (Pair) item;
            // index counts positions after sorting and is passed through
            // ChannelManager.remapColumn, so the remapped value follows the sorted order.
            BottomSheet.addItem(menu, (String) action.getFirst(), 0, null, 0, null, false, false, ChannelManager.instance.remapColumn(index), null, null, null, null, false, null, null, null, null, null, (Function0) action.getSecond(), 262014);
            index++;
        }

        if (bottomSheet == null) {
            menu.present(activity);
        }
    }

    /**
     * The while(true) loop first adds one item per enabled provider type. When the iterator runs
     * out, it adds the fixed entries once, presents the sheet and returns, so the fixed entries
     * always come after the type items. The message, if given, is added as a status line above the
     * items.
     */
    public final void buildProviderMenu(final Activity activity, final String message) {
        final BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(R.string.btn_add_provider), null, false, 6);
        if (message != null) {
            BottomSheet.addStatus(bottomSheet, message, null, 2);
        }
        final ArrayList enabled = new ArrayList<>();
        for (final Object item : BaseSource.Companion.getAllByKey().values()) {
            final Function0<Boolean> enabledCheck = ((BaseSource) item).enabledCheck;
            // A provider type whose enabledCheck is null counts as disabled and is left out.
            if (enabledCheck != null ? enabledCheck.invoke().booleanValue() : false) {
                enabled.add(item);
            }
        }
        // The enabled types are sorted with CategoryNameComparator before they are listed.
        final Iterator iterator = CollectionsKt.sortedWith(CollectionsKt.toList(enabled), new CategoryNameComparator<BaseSource>()).iterator();
        while (true) {
            if (iterator.hasNext()) {
                final BaseSource setting = (BaseSource) iterator.next();
                final String title = setting.getTitle();
                final String description = OttApplication.getInstance().getString(R.string.provider_generic_list_desc);

                final class PlaylistAction extends Lambda implements Function0 {
                    PlaylistAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Each item captures its own setting, so a click runs onProviderClicked
                        // for exactly that type.
                        ProvidersScreen.onProviderClicked(ProvidersScreen.this, activity, setting);
                        return Unit.INSTANCE;
                    }
                }
                final PlaylistAction providerAction = new PlaylistAction();
                BottomSheet.addItem(bottomSheet, title, 0, description, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.N, null, null, null, false, null, null, null, null, null, providerAction, 261882);
                continue;
            } else {
                // Opens the editor for the type found by ProviderRepository.getPortalPrefix(); the
                // description appends " (xml/xspf…)" to DisplayConstants.EXPIRE_SUFFIX.
                BottomSheet.addItem(bottomSheet, null, R.string.provider_playlist, DisplayConstants.EXPIRE_SUFFIX.getValue() + " (xml/xspf…)", 0, null, false, false, null, MaterialDrawableBuilder.IconValue.c0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        EditProviderActivity.Companion.launch(activity, ProviderRepository.INSTANCE.findProviderType(ProviderRepository.INSTANCE.getPortalPrefix()), null, ProvidersScreen.this);
                        return Unit.INSTANCE;
                    }
                }, 261881);
                // In debug builds the middleware types are listed inline in this sheet, and
                // buildTypeMenu does not present anything because a sheet is passed; otherwise a
                // single entry opens them in a separate sheet.
                if (AppState.isDebugBuild) {
                    buildTypeMenu(activity, bottomSheet);
                } else {
                    BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.provider_generic_middleware), 0, "MAC, Portal, XC, …", 0, null, false, false, null, MaterialDrawableBuilder.IconValue.r0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            buildTypeMenu(activity, null);
                            return Unit.INSTANCE;
                        }
                    }, 261882);
                }
                if (ActionMenu.FeatureFlags.showIcons) {
                    BottomSheet.addItem(bottomSheet, null, R.string.provider_playlist_file, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.d1, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // If ProviderRepository has no type for the key from
                            // NativeBridge.m(82), the click does nothing. Otherwise a new account
                            // gets the URL "<type>.playlist" and is handed to PlaylistImporter.
                            final String typeKey = app.natives.NativeBridge.m(82);
                            final BaseSource setting = ProviderRepository.INSTANCE.findProviderType(typeKey);
                            if (setting != null) {
                                final String title = setting.getTitle();
                                final ProviderRepository.Account account = new ProviderRepository.Account(typeKey, title, null, null, null, null, null, null, 252);
                                account.url = account.type + ".playlist";
                                new PlaylistImporter(activity, ProvidersScreen.this, account.url, account);
                            }
                            return Unit.INSTANCE;
                        }
                    }, 261885);
                }
                final List settings;
                // When CodeMatcher.matchedValue is set, the list is empty, so the generic-list
                // entry below is left out.
                if (CodeMatcher.matchedValue != null) {
                    settings = EmptyList.INSTANCE;
                } else {
                    // The language is computed once and cached in LocaleHelper.preferredLanguage.
                    // The order is the stored preference, then the AppSettings default, then the
                    // device locale. A stored blank value such as "  " becomes null through
                    // trimToNull and falls back.
                    String language = app.locale.LocaleHelper.preferredLanguage;
                    if (language == null) {
                        final SharedPreferences preferences = ContextUtils.getPreferences(OttApplication.getInstance());
                        final HashMap<String, String> defaults = AppSettings.defaults;
                        final AppSettings languageSetting = AppSettings.LANGUAGE;
                        String fallback = defaults.get(languageSetting.key);
                        if (fallback == null) {
                            fallback = Locale.getDefault().getLanguage();
                        }
                        language = JsonUtils.trimToNull(preferences.getString(languageSetting.key, fallback));
                        if (language == null) {
                            language = fallback;
                        }
                        app.locale.LocaleHelper.preferredLanguage = language;
                    }
                    // before this moment every listed provider is offered regardless of language
                    final boolean fair = Clock.now() < 1551268618000L;
                    final ArrayList matching = new ArrayList<>();
                    for (final Object item : BaseSource.Companion.getAllByKey().values()) {
                        final BaseSource t = (BaseSource) item;
                        final boolean include;
                        // A type qualifies only if it is not legacy and its bit 0x2 is clear, and
                        // then only if it has no dependencies, lists the current language, or fair
                        // is true. For example, dependencies ["de","at"] with language "fr" and
                        // fair false excludes it, while language "de" includes it.
                        if (!t.legacy && (t.bits & 0x2) != 0x2) {
                            include = (t.dependencies.length == 0) || (ArraysKt.indexOf(t.dependencies, language) >= 0) || fair;
                        } else {
                            include = false;
                        }
                        if (include) {
                            matching.add(item);
                        }
                    }
                    // The sorted list is captured by the click lambda below, so the sub-sheet
                    // shows the types as they were when this menu was built.
                    settings = CollectionsKt.sortedWith(CollectionsKt.toList(matching), new TitleComparator<BaseSource>());
                }
                if (!settings.isEmpty()) {
                    BottomSheet.addItem(bottomSheet, null, R.string.provider_generic_list, null, R.string.provider_generic_list_desc, null, false, false, null, MaterialDrawableBuilder.IconValue.E0, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            final String s = OttApplication.getInstance().getString(R.string.provider_generic_list_desc);
                            final OpenPathAction l1 = new OpenPathAction(ProvidersScreen.this, activity);
                            // The sub-sheet takes the list description as its title and
                            // OpenPathAction as its action, and each row opens
                            // ShowPresenterDialogAction for its own type.
                            final BottomSheet addition = new BottomSheet(s, l1, false, 4);
                            for (final Object item : settings) {
                                final BaseSource setting = (BaseSource) item;
                                final String title = setting.getTitle();
                                BottomSheet.addItem(addition, title, 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new ShowPresenterDialogAction(ProvidersScreen.this, activity, setting), 262142);
                            }
                            addition.present(activity);
                            return Unit.INSTANCE;
                        }
                    }, 261877);
                }
                // Loading a backup is offered only when there are no accounts, showAdvancedOptions
                // is set, and the app is neither logged in nor a debug build.
                if (ProviderRepository.INSTANCE.getAccounts(false).isEmpty() && ActionMenu.FeatureFlags.showAdvancedOptions) {
                    if (!AppState.isLoggedIn && !AppState.isDebugBuild) {
                        BottomSheet.addItem(bottomSheet, OttApplication.getInstance().getString(R.string.btn_backup_load), 0, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.w, null, null, null, false, null, null, null, null, null, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                final BackupController backupController = new BackupController(activity, true, false, null, null, 28);
                                backupController.showUrlInput();
                                return Unit.INSTANCE;
                            }
                        }, 261886);
                    }
                }
                // The sheet is presented exactly once, after every conditional item has been
                // added.
                bottomSheet.present(activity);
            }
            return;
        }
    }

    /**
     * Maps a string resource id to its text, turning 0 into an empty string instead of attempting
     * a resource lookup with id 0.
     */
    public static final class TitleResolver extends Lambda<String> implements Function1<Integer, String> {
        public static final TitleResolver INSTANCE = new TitleResolver();

        public TitleResolver() {
            super(1);
        }

        @Override
        public String invoke(final Integer i) {
            final int intValue = i;
            return (intValue == 0) ? "" : OttApplication.getInstance().getString(intValue);
        }
    }

    /**
     * Key handler shared by the back icon and the list. A first DPAD_LEFT press with repeat count
     * 0 sets the shared flag and consumes the event. A DPAD_LEFT release after that closes the
     * dialog and opens the access gate. Held-key repeats and all other keys return false, so
     * normal handling goes on.
     */
    public static final class DragKeyRelay extends Lambda implements Function3 {
        private final BooleanRef dragStartedFlag;
        private final ProvidersScreen screen;
        private final Activity activity;

        public DragKeyRelay(final BooleanRef dragStartedFlag, final ProvidersScreen screen, final Activity activity) {
            super(3);
            this.dragStartedFlag = dragStartedFlag;
            this.screen = screen;
            this.activity = activity;
        }

        @Override
        public Object invoke(final Object view, final Object code, final Object event) {
            final int keyCode = ((Number) code).intValue();
            final KeyEvent e = (KeyEvent) event;
            if (e.getAction() == KeyEvent.ACTION_DOWN && e.getRepeatCount() == 0 && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                dragStartedFlag.element = true;
                return true;
            }
            if (e.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && dragStartedFlag.element) {
                screen.dismissIfShowing();
                ActionMenu.INSTANCE.showAccessGate(activity, false);
                return true;
            }
            return false;
        }
    }

    /**
     * Runs only when the app is neither logged in nor a debug build. It fetches the playlist
     * address from DisplayConstants and accepts the body only if it starts with "#EXTM3U",
     * compared case-sensitively. On success it builds an active "_playlist" account. In every case
     * it hands the account, or null, to DelayedSafeRunnable.
     */
    public static final class AutoAddPlaylistAction extends Lambda implements Function0 {
        private final Activity activity;
        private final ProvidersScreen screen;
        private final String note;

        public AutoAddPlaylistAction(final Activity activity, final ProvidersScreen screen, final String note) {
            super(0);
            this.activity = activity;
            this.screen = screen;
            this.note = note;
        }

        @Override
        public Object invoke() {
            final ProviderRepository repository = ProviderRepository.INSTANCE;
            ProviderRepository.Account account;
            // break found jumps past the assignment of null below, so account is non-null only
            // when a fetched body matched its header; leaving the block any other way sets it to
            // null.
            found:
            {
                if (!AppState.isLoggedIn && !AppState.isDebugBuild) {
                    // The singleton map gives exactly one address and header pair, so continue
                    // just ends the loop with no match.
                    for (final Map.Entry entry : Collections.singletonMap(DisplayConstants.AUTO_PLAYLIST_URL.getValue(), "#EXTM3U").entrySet()) {
                        final String url = (String) entry.getKey();
                        final String header = (String) entry.getValue();
                        try {
                            final String body = HttpUtils.fetch(HttpUtils.INSTANCE, url, null, false, null, null, false, 30);
                            if (body == null || !StringsKt.startsWith(body, header, false)) {
                                continue;
                            }
                            final String name = DisplayConstants.AUTO_PLAYLIST_NAME.getValue();
                            final BaseSource setting = repository.findProviderType("_playlist");
                            account = new ProviderRepository.Account("_playlist", name, null, null, null, null, null, setting, 124);
                            account.url = url;
                            account.active = true;
                            break found;
                        } catch (final Exception ignored) {
                            // an address that cannot be read is skipped
                        }
                    }
                }
                account = null;
            }
            // With delay fixed at -1, the task is always posted without delay.
            final long delay = -1L;
            // The runnable gets the activity both as a weak reference and directly, along with the
            // screen and the note.
            final WeakReference<Activity> activityRef = activity != null ? new WeakReference<>(activity) : null;
            final DelayedSafeRunnable task = new DelayedSafeRunnable(null, null, activityRef, account, screen, activity, note);
            if (delay <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Asks for confirmation with a prompt built from the delete label, a space and the account
     * name, which StringUtils.appendWithSuffix appends together with '?'. ScheduleCleanupAction is
     * passed as the confirm sheet's second action.
     */
    public static final class DeleteProviderAction extends Lambda implements Function0 {
        private final Activity activity;
        private final ProviderRepository.Account account;
        private final ProvidersScreen screen;

        @Override
        public Unit invoke() {
            final BottomSheet.Companion companion = BottomSheet.companion;
            final Activity activity = this.activity;
            final StringBuilder sb = new StringBuilder();
            BottomSheet.Companion.showConfirm(companion, activity, StringUtils.appendWithSuffix(sb.append(OttApplication.getInstance().getString(R.string.btn_provider_delete)).append(' '), this.account.name, '?'), null, null, null, null, new ScheduleCleanupAction(this.account, this.screen), 60);
            return Unit.INSTANCE;
        }

        public DeleteProviderAction(final Activity activity, final ProviderRepository.Account account, final ProvidersScreen screen) {
            super(0);
            this.activity = activity;
            this.account = account;
            this.screen = screen;
        }
    }

    /**
     * Acts on the account's active flag. An active account gets a DelayedRefreshAction scheduled
     * with zero delay. An inactive account is marked active first and then shown in
     * ApplyProviderWidget, which refreshes the screen through RefreshAction.
     */
    public static final class ProviderToggleAction extends Lambda implements Function0 {
        private final ProviderRepository.Account account;
        private final Activity activity;
        private final ProvidersScreen screen;

        @Override
        public Unit invoke() {
            final ProviderRepository.Account account = this.account;
            if (account.active) {
                RequestScheduler.scheduleDelayed$default(RequestScheduler.INSTANCE, 0L, new DelayedRefreshAction(account, this.screen), 1);
            } else if (!account.active) {
                account.active = true;
                new ApplyProviderWidget(account, false, null, new RefreshAction(this.screen), 6).setUpDialog(this.activity);
            }
            return Unit.INSTANCE;
        }

        public ProviderToggleAction(final ProviderRepository.Account account, final Activity activity, final ProvidersScreen screen) {
            super(0);
            this.account = account;
            this.activity = activity;
            this.screen = screen;
        }
    }

    /**
     * All work happens in the ProviderSettings constructor; the instance is not kept.
     */
    public static final class ProviderMenuAction extends Lambda implements Function0 {
        private final Activity activity;
        private final ProviderRepository.Account account;

        @Override
        public Unit invoke() {
            new ProviderSettings(this.activity, this.account);
            return Unit.INSTANCE;
        }

        public ProviderMenuAction(final Activity activity, final ProviderRepository.Account account) {
            super(0);
            this.activity = activity;
            this.account = account;
        }
    }

    /**
     * Opens the editor with the account's own provider type and the account itself, so existing
     * data is edited instead of a new account being created.
     */
    public static final class EditProviderAction extends Lambda implements Function0 {
        private final Activity activity;
        private final ProviderRepository.Account account;
        private final ProvidersScreen screen;

        @Override
        public Unit invoke() {
            EditProviderActivity.Companion.launch(this.activity, this.account.getProvider(), this.account, this.screen);
            return Unit.INSTANCE;
        }

        public EditProviderAction(final Activity activity, final ProviderRepository.Account account, final ProvidersScreen screen) {
            super(0);
            this.activity = activity;
            this.account = account;
            this.screen = screen;
        }
    }

    /**
     * Inner adapter of the screen. The resource id 0 is passed to ArrayAdapter because getView
     * inflates provider_item itself. Holders are stored under R.id.tag_holder so recycled rows
     * skip the findViewById lookups.
     */
    public final class ProviderAdapter extends ArrayAdapter<ProviderRepository.Account> {
        public final LayoutInflater inflater;

        public ProviderAdapter(final LayoutInflater inflater, final Activity activity) {
            super(activity, 0);
            this.inflater = inflater;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ItemViewHolder tag;
            if (convertView == null) {
                convertView = this.inflater.inflate(R.layout.provider_item, parent, false);
                tag = new ItemViewHolder(convertView);
                convertView.setTag(R.id.tag_holder, tag);
            } else {
                tag = (ItemViewHolder) convertView.getTag(R.id.tag_holder);
            }
            // The focus animator is applied on every bind, recycled rows included.
            ChannelManager.instance.applyFocusAnimator(convertView);
            final ProviderRepository.Account account = this.getItem(position);
            // A null item leaves a recycled row showing the icon and title of its previous
            // account.
            if (account != null) {
                // The icon reflects only the active flag, taken from
                // ChannelManager.getIconForState.
                tag.icon.setIcon(ChannelManager.instance.getIconForState(account.active));
                tag.title.setText(account.name);
            }
            return convertView;
        }
    }

    /**
     * Holds the icon and title views of one provider row, looked up once when the row is inflated.
     */
    public static final class ItemViewHolder {
        public final MaterialIconView icon;
        public final TextView title;

        public ItemViewHolder(final View convertView) {
            icon = convertView.findViewById(R.id.provider_item_mark);
            title = convertView.findViewById(R.id.provider_item_title);
        }
    }
}
