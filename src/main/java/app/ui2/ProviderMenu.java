/*
 * Builds and shows a bottom sheet for choosing which provider accounts supply the channel list,
 * and wires each row to settings and caches. The constructor runs buildMenu at once. The sheet has
 * a row for all providers, a multi-select row when more than two accounts exist, one row per
 * account with its live-channel count, and a settings section. Choosing all providers or one
 * provider writes lockOnExitPref, rebuilds PlaylistCache, evicts ContentIndex entries and then
 * calls onDone if it is set.
 */
package app.ui2;

import kotlin.text.StringsKt;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ContentIndex;
import app.background.tasks.PlaylistCache;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.playback.ProviderRepository;
import app.playback.ProviderRepository.Account;
import app.player3.AppState;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.store.ExportGroup;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProviderMenu {
    public final Activity activity;
    /**
     * Callback run after a selection has been applied; it may be null, and every use checks for
     * that.
     */
    public final Function0<Unit> onDone;

    public ProviderMenu(Activity activity, Function0<Unit> onDone) {
        this.activity = activity;
        this.onDone = onDone;
        buildMenu();
    }

    /**
     * Row function for the keep-favorite row: it sets the row's toggle from the current
     * autoLockPref value.
     */
    public static final class KeepFavoriteReader extends Lambda implements Function1 {
        public static final KeepFavoriteReader INSTANCE = new KeepFavoriteReader();

        public KeepFavoriteReader() {
            super(1);
        }

        @Override
        public Object invoke(Object o1) {
            BottomSheet.Item item = (BottomSheet.Item) o1;
            item.setToggle(SettingKeys.autoLockPref.isEnabled());
            return Unit.INSTANCE;
        }
    }

    /**
     * Flips autoLockPref. It holds no state, so one shared instance serves every menu.
     */
    public static final class KeepFavoriteToggle extends Lambda implements Function0 {
        public static final KeepFavoriteToggle INSTANCE = new KeepFavoriteToggle();

        public KeepFavoriteToggle() {
            super(0);
        }

        @Override
        public Object invoke() {
            ExportGroup pref = SettingKeys.autoLockPref;
            pref.set(!pref.isEnabled());
            return Unit.INSTANCE;
        }
    }

    /**
     * Flips qsProviderEnabled, reading the old value through getFlag with the same arguments used
     * elsewhere in this menu.
     */
    public static final class ProviderConfigToggle extends Lambda implements Function0 {
        public static final ProviderConfigToggle INSTANCE = new ProviderConfigToggle();

        public ProviderConfigToggle() {
            super(0);
        }

        @Override
        public Object invoke() {
            AppSettings.Companion companion = AppSettings.Companion;
            AppSettings appSettings = AppSettings.qsProviderEnabled;
            companion.setFlag(appSettings, !AppSettings.getFlag(appSettings, false, 1, null));
            return Unit.INSTANCE;
        }
    }

    /**
     * Keeps only the activity and sets onDone to null, so no callback follows a selection.
     */
    public ProviderMenu(Activity activity, Function0<Unit> unusedCallback, int unusedFlag) {
        this.activity = activity;
        this.onDone = null;
        buildMenu();
    }

    /**
     * Maps an account to its name for the summary line of the all-providers row.
     */
    public static final class ProviderNameMapper extends Lambda implements Function1 {
        public static final ProviderNameMapper INSTANCE = new ProviderNameMapper();

        public ProviderNameMapper() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return ((Account) o).name;
        }
    }

    public final void buildMenu() {
        OttApplication none = OttApplication.NONE;
        // The menu is built only when isBusy reports true. Otherwise the feature_requires_premium
        // message is shown and buildMenu returns.
        boolean busy = OttApplication.getInstance().isBusy();
        Boolean defaultChecked = null;
        if (!busy) {
            ChannelManager.instance.showMessage(this.activity, OttApplication.getInstance().getString(wl.beast.reloaded.R.string.feature_requires_premium), null);
            return;
        }
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        // This one channel list supplies both the total on the first row and the per-account
        // counts below.
        List channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 19);
        // An empty array means no explicit selection, which marks the all-providers row as
        // checked.
        int[] selectedIds = TaskScheduler.startupTask.getActiveSourceIds();
        BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_qs_provider), null, false, 6);
        int channelCount = channels.size();
        String liveLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_header_live);
        ProviderRepository providers = ProviderRepository.INSTANCE;
        final class SelectAllAction extends Lambda implements Function0 {
            public SelectAllAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Storing null stands for all providers, while the single-provider action stores
                // one account id. The rebuild and the eviction both run before onDone.
                SettingKeys.lockOnExitPref.set(null);
                PlaylistCache.INSTANCE.rebuild();
                ContentIndex.INSTANCE.evictEntries();
                Function0<Unit> callback = ProviderMenu.this.onDone;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        // The summary is the channel count, the live label, a newline, then every account name
        // joined with " + " (limit -1 means no truncation). For 120 channels and accounts A and B
        // it reads "120 <live>" over "A + B". The checked argument is TRUE only when no source ids
        // are active, and null otherwise.
        BottomSheet.addItem(sheet, null, wl.beast.reloaded.R.string.menu_qs_provider_all, channelCount + " " + liveLabel + "\n" + CollectionsKt.joinToString(providers.getAccounts(true), " + ", "", "", -1, "...", ProviderNameMapper.INSTANCE), 0, null, false, false, null, MaterialDrawableBuilder.IconValue.x2, null, null, (selectedIds.length == 0 ? 1 : 0) != 0 ? Boolean.TRUE : defaultChecked, false, null, null, null, null, null, new SelectAllAction(), 259833);
        // The multi-select row appears only when there are three or more accounts.
        if (providers.getAccounts(true).size() > 2) {
            final class ChooseProvidersAction extends Lambda implements Function0 {
                public ChooseProvidersAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ProviderMenu menu = ProviderMenu.this;
                    Objects.requireNonNull(menu);
                    // One set is shared by every submenu row's check and toggle functions and by
                    // the apply action, so all of them read and change the same selection.
                    HashSet selected = new HashSet();
                    List<Account> accounts = ProviderRepository.INSTANCE.getAccounts(true);
                    int[] ids = TaskScheduler.startupTask.getActiveSourceIds();
                    List list1;
                    // without an explicit selection every provider counts as selected
                    if ((ids.length == 0 ? 1 : 0) != 0) {
                        // Gives the list an initial capacity: the account count if accounts is a
                        // Collection, else 10.
                        int capacity = CollectionsKt.collectionSizeOrDefault(accounts, 10);
                        ArrayList accountIds = new ArrayList(capacity);
                        Iterator<Account> iterator = accounts.iterator();
                        while (iterator.hasNext()) {
                            accountIds.add(Integer.valueOf(iterator.next().id));
                        }
                        list1 = accountIds;
                    } else {
                        // Boxes the int ids into Integers so that they compare equal to the boxed
                        // account ids checked later; ids {3, 7} become [3, 7].
                        int length = ids.length;
                        if (length != 0) {
                            if (length != 1) {
                                int capacity2 = ids.length;
                                ArrayList idList = new ArrayList(capacity2);
                                List list2 = idList;
                                int[] idArray = ids;
                                int idCount = idArray.length;
                                int i = 0;
                                while (i < idCount) {
                                    list2.add(Integer.valueOf(idArray[i]));
                                    i++;
                                }
                                list1 = list2;
                            } else {
                                list1 = Collections.singletonList(ids[0]);
                            }
                        } else {
                            list1 = EmptyList.INSTANCE;
                        }
                    }
                    selected.addAll(list1);
                    String multipleLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_qs_provider_multiple);
                    RefreshAction3 config = new RefreshAction3(menu);
                    // The submenu gets a RefreshAction3 bound to this menu.
                    BottomSheet sub = new BottomSheet(multipleLabel, config, false, 4);
                    for (Account account : accounts) {
                        String name = account.name;
                        // account.id is boxed to an Integer here to match the Integer elements of
                        // selected.
                        boolean contains = selected.contains(account.id);
                        // Each account row gets a check function and a toggle function over the
                        // shared set, and its starting checked state from contains.
                        BottomSheet.addItem(sub, name, 0, null, 0, new SelectionCheckAction(selected, account), false, false, null, null, null, null, contains, false, null, null, null, null, null, new ToggleSelectionAction(selected, account), 260078);
                    }
                    // The last row applies the set through SelectionDoneAction, which also
                    // receives this menu and with it onDone.
                    BottomSheet.addItem(sub, null, wl.beast.reloaded.R.string.settings_provider_select_apply, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.J, null, null, null, false, null, null, null, null, null, new SelectionDoneAction(selected, menu), 261885);
                    sub.present(menu.activity);
                    return Unit.INSTANCE;
                }
            }
            BottomSheet.addItem(sheet, null, wl.beast.reloaded.R.string.menu_qs_provider_multiple, null, 0, null, false, false, null, MaterialDrawableBuilder.IconValue.x1, null, null, null, false, null, null, null, null, null, new ChooseProvidersAction(), 261885);
        }
        // One row per account, in the order getAccounts(true) returns them.
        for (Account account : providers.getAccounts(true)) {
            final class SelectProviderAction extends Lambda implements Function0 {
                public final Account account;
                public final ProviderMenu menu;

                public SelectProviderAction(Account account2, ProviderMenu providerMenu) {
                    super(0);
                    this.account = account2;
                    this.menu = providerMenu;
                }

                @Override
                public Object invoke() {
                    // Stores this single account id as the selection, then rebuilds, evicts and
                    // calls back in the same order as the all-providers action.
                    SettingKeys.lockOnExitPref.set(account.id);
                    PlaylistCache.INSTANCE.rebuild();
                    ContentIndex.INSTANCE.evictEntries();
                    Function0<Unit> callback = menu.onDone;
                    if (callback != null) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
            String name = account.name;
            // The row is checked when its id is among the active source ids. With no active ids,
            // no account row is checked and only the all-providers row is.
            boolean checked = ArraysKt.contains(selectedIds, account.id);
            // number of channels belonging to this provider
            int providerChannelCount;
            if (channels.isEmpty()) {
                providerChannelCount = 0;
            } else {
                Iterator iterator = channels.iterator();
                providerChannelCount = 0;
                while (iterator.hasNext()) {
                    // Counts channels whose accountId matches; three channels with accountId 5
                    // give 3 for account 5. If the count wraps negative past Integer.MAX_VALUE,
                    // throwCountOverflow throws.
                    if (((Channel) iterator.next()).accountId == account.id && ++providerChannelCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // The subtitle is the count, a space and the live label, such as "42 <live>".
            StringBuilder append = new StringBuilder().append(providerChannelCount).append(' ');
            BottomSheet.addItem(sheet, name, 0, append.append(OttApplication.getInstance().getString(wl.beast.reloaded.R.string.browse_description_header_live)).toString(), 0, null, false, false, null, null, null, null, checked, false, null, null, null, null, null, new SelectProviderAction(account, this), 260090);
        }
        String settingsLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_settings);
        ArrayList<BottomSheet.Item> items = sheet.items;
        // An item with only a header is appended straight to sheet.items to start the settings
        // section.
        BottomSheet.Item item = new BottomSheet.Item();
        item.header = settingsLabel;
        items.add(item);
        String keepFavLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_qs_keep_fav);
        boolean keepFavChecked = SettingKeys.autoLockPref.isEnabled();
        BottomSheet.addItem(sheet, keepFavLabel, 0, null, 0, KeepFavoriteReader.INSTANCE, false, false, null, null, null, null, keepFavChecked, false, null, null, null, null, null, KeepFavoriteToggle.INSTANCE, 260078);

        // The provider config toggle is offered only when no user is logged in and the
        // qsProviderEnabled flag is already on.
        if (!AppState.isLoggedIn) {
            AppSettings appSettings = AppSettings.qsProviderEnabled;
            if (AppSettings.getFlag(appSettings, false, 1, null)) {
                String providerCfgLabel = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.menu_qs_provider_cfg);
                boolean checkedCfg = AppSettings.getFlag(appSettings, false, 1, null);
                final class ProviderConfigAction extends Lambda implements Function1 {
                    public ProviderConfigAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // This row's function runs onDone first and then resets the toggle from
                        // the current flag value.
                        BottomSheet.Item item = (BottomSheet.Item) obj;
                        Function0<Unit> callback = ProviderMenu.this.onDone;
                        if (callback != null) {
                            callback.invoke();
                        }
                        item.setToggle(AppSettings.getFlag(AppSettings.qsProviderEnabled, false, 1, null));
                        return Unit.INSTANCE;
                    }
                }

                BottomSheet.addItem(sheet, providerCfgLabel, 0, null, 0, new ProviderConfigAction(), false, false, null, null, null, null, checkedCfg, false, null, null, null, null, null, ProviderConfigToggle.INSTANCE, 260078);
            }
        }
        // The sheet is presented last, after every row has been added.
        sheet.present(this.activity);
    }
}
