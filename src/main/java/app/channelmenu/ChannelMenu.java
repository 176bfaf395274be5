/*
 * Builds and shows the per-channel bottom sheet. It returns early on a null channel or when a
 * cached disable setting is on. It then reads the channel's metadata, adds a status line for each
 * set flag, and adds the option items, each gated by the access level and other settings and wired
 * to an action class in this package. The caller can adjust the finished sheet through onSheet
 * just before it is presented. showWithDefaults turns a bit mask into null callbacks and then
 * delegates to show.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import java.util.List;
import java.util.TreeSet;

import app.actions.ChannelSorter;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.ParentalLock;
import app.background.tasks.PlaylistCache;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.content.Episode;
import app.player3.AppState;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.ui2.BottomSheet;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;
import wl.beast.reloaded.R;
import app.settings.StringUtils;
import kotlin.collections.CollectionsKt;

/**
 * Holds no instance state. Everything it reads is static: the cached disable flag, the settings,
 * and the stores.
 */
public final class ChannelMenu {
    public static final ChannelMenu INSTANCE = new ChannelMenu();

    /**
     * A null channel returns before any setting is read. Each callback may be null. onDone is only
     * passed on to actions, a null onSheet is skipped, and a null onChannelChanged leaves out the
     * rearrange item.
     */
    public final void show(final Channel channel, final Activity activity, final Function0<Unit> onDone, final Function1<? super Channel, Unit> onChannelChanged, final Function1<? super BottomSheet, Unit> onSheet) {
        if (channel == null) {
            return;
        }
        // The setting is read once and cached for later calls
        Boolean cachedDisabled = app.kids.KidsModeCache.value;
        boolean disabled;
        // A null cache means the setting has not been read yet. Once a value is cached, later
        // changes to the setting are not seen here.
        if (cachedDisabled != null) {
            disabled = cachedDisabled;
        } else {
            disabled = AppSettings.getBool(AppSettings.disableChannelMenuKey, false, 1, null);
            app.kids.KidsModeCache.value = disabled;
        }
        if (disabled) {
            return;
        }
        BottomSheet sheet = new BottomSheet(channel.name, null, false, 6);

        boolean flagged, child, hidden;
        int favoriteLimit;
        Episode currentProgram;

        // A negative level hides every option gated on it, and rename needs a level above 0. With
        // a level of -1 the sheet keeps only the status lines, the favorite item (which has its
        // own gate) and the main-screen item.
        int accessLevel = AppSettings.getInt(AppSettings.accessLevelKey, false, 1, null);
        MetaStore metaStore = TaskScheduler.metaStore;
        ChannelMeta channelMeta = metaStore.getItem(channel);
        // flagged picks which favorite action is attached. Together with favoritesFirst, it also
        // decides whether the change-number item is offered.
        flagged = metaStore.isAnyFlagged(channel);
        // Comparing with true means a null hide or child value counts as not set.
        hidden = Intrinsics.areEqual(channelMeta.hide, true);
        child = Intrinsics.areEqual(channelMeta.child, true);

        if (flagged) BottomSheet.addStatus(sheet, null, R.string.ch_manage_status_favorite, 1);
        if (hidden) BottomSheet.addStatus(sheet, null, R.string.ch_manage_status_hidden, 1);
        if (child) BottomSheet.addStatus(sheet, null, R.string.ch_manage_status_child, 1);
        if (Intrinsics.areEqual(channelMeta.restricted, true)) BottomSheet.addStatus(sheet, null, R.string.access_restricted, 1);

        // A negative value of this setting hides the favorite item. Flagged channels get
        // FavoriteOffAction and the rest get FavoriteOnAction.
        if (AppSettings.getInt(AppSettings.favoriteLimitKey, false, 1, null) >= 0) {
            if (flagged) {
                String ttlFactory = OttApplication.getInstance().getString(R.string.player_menu_favorite_off_details);
                BottomSheet.addItem(sheet, ttlFactory, 0, null, 0, null, false, false, 78, null, null, null, null, false, null, null, null, null, null, new FavoriteOffAction(activity, channel), 262014);
            } else {
                String ttlFactory2 = OttApplication.getInstance().getString(R.string.player_menu_favorite_on_details);
                BottomSheet.addItem(sheet, ttlFactory2, 0, null, 0, null, false, false, 77, null, null, null, null, false, null, null, null, null, null, new FavoriteOnAction(activity, channel), 262014);
            }
        }
        // These are exactly the two activity types TimeshiftAction handles; for any other type its
        // invoke does nothing. The programme is fetched now, so a later tap still uses the one
        // that was current when the sheet was built.
        if (accessLevel >= 0 && channel.hasArchive && !AppState.isLoggedIn && (activity instanceof MainActivity || activity instanceof PlayerActivity)) {
            currentProgram = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, channel, false, 0L, 6);
            String label = currentProgram.getLabel();
            BottomSheet.addItem(sheet, null, R.string.player_menu_timeshift_on_details, label, 0, null, false, false, 79, null, null, null, null, false, null, null, null, null, null, new TimeshiftAction(activity, channel, currentProgram), 262009);
        }
        // SortOrderAction hands the channel to onChannelChanged, so without that callback the
        // rearrange item is left out.
        if (accessLevel >= 0 && onChannelChanged != null) {
            String select_sort_order = OttApplication.getInstance().getString(R.string.select_sort_order);
            BottomSheet.addItem(sheet, null, R.string.pos_rearrange, select_sort_order, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H1, null, null, null, false, null, null, null, null, null, new SortOrderAction(activity, onChannelChanged, channel), 261817);
        }
        if (accessLevel >= 0 && AppSettings.sourceModeKey.getValue() != 4 && TaskScheduler.startupTask.getChannelPosition(channel) == 4) {
            BottomSheet.addItem(sheet, null, R.string.ch_manage_use_internal, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.c1, null, null, null, false, null, null, null, null, null, new UseInternalAction(activity, channel), 261885);
        }
        if (accessLevel >= 0) {
            String ttlFactory5 = OttApplication.getInstance().getString(R.string.ch_man_restrict_access);
            String channel_more_hide_desc = OttApplication.getInstance().getString(R.string.channel_more_hide_desc);
            BottomSheet.addItem(sheet, ttlFactory5, 0, channel_more_hide_desc, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z2, null, null, null, false, null, null, null, null, null, new RestrictAccessAction(activity, channel, onDone, onChannelChanged, onSheet), 261882);
        }
        // Hidden when sorting is disabled, or when favorites are sorted first and this channel is
        // flagged.
        if (accessLevel >= 0 && !ChannelSorter.sortingDisabled && (!ChannelSorter.favoritesFirst || !flagged)) {
            String valueOf;
            // The value comes from getMinDuration. A positive value such as 5 becomes the subtitle
            // "5", while 0 or below leaves the item without a subtitle.
            favoriteLimit = MetaStore.getMinDuration(metaStore, channel, null, false, 6);
            valueOf = favoriteLimit > 0 ? String.valueOf(favoriteLimit) : null;

            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue channel_move_cat = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.N0;
            // The same value is passed to ChangeNumberAction as its number.
            BottomSheet.addItem(sheet, null, R.string.ch_opt_change_number, valueOf, 0, null, false, true, null, channel_move_cat, null, null, null, false, null, null, null, null, null, new ChangeNumberAction(activity, favoriteLimit, channel, onDone, onChannelChanged, onSheet), 261817);
        }
        if (accessLevel >= 0) {
            final String label2;
            Category category;
            category = channel.category;
            // A channel without a category gets no subtitle on this item.
            label2 = (category != null ? category.name : null);
            BottomSheet.addItem(sheet, null, R.string.channel_move_cat, label2, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k0, null, null, null, false, null, null, null, null, null, new MoveCategoryAction(activity, channel, onDone, onChannelChanged, onSheet), 261817);
        }
        if (accessLevel > 0) {
            String ttlFactory6 = OttApplication.getInstance().getString(R.string.ch_manage_rename);
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v1;
            BottomSheet.addItem(sheet, ttlFactory6, 0, null, 0, null, false, false, null, materialIcon, null, null, null, false, null, null, null, null, null, new RenameAction(activity, channel, onDone), 261886);
        }
        if (accessLevel >= 0) {
            String ttlFactory7 = OttApplication.getInstance().getString(R.string.settings_epg);
            net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon2 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.O1;
            BottomSheet.addItem(sheet, ttlFactory7, 0, null, 0, null, false, false, null, materialIcon2, null, null, null, false, null, null, null, null, null, new EpgSettingsAction(activity, channel, onDone, onChannelChanged, onSheet), 261886);
        }
        if (accessLevel >= 0) {
            // A null result leaves the source item out. Any non-null list adds it, even an empty
            // one.
            List<Channel> siblings = PlaylistCache.INSTANCE.getSiblings(channel);
            if (siblings != null) {
                // The TreeSet sorts the sources by Channel's natural ordering and merges entries
                // that compare equal. The source sheet therefore lists each one once, in sorted
                // order. This relies on Channel being Comparable.
                final List<Channel> channels = CollectionsKt.toList(new TreeSet(siblings));
                String ttlFactory8 = OttApplication.getInstance().getString(R.string.select_another_media_source);
                net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue materialIcon3 = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S;
                BottomSheet.addItem(sheet, ttlFactory8, 0, null, 0, null, false, true, null, materialIcon3, null, null, null, false, null, null, null, null, null, new SelectSourceAction(channel, channels, activity, onDone, onChannelChanged, onSheet), 261822);
            }
        }
        // Hidden only while the parental lock is on and the edit restriction is set. If either is
        // off, the item shows.
        if (accessLevel >= 0 && (!ParentalLock.INSTANCE.isLocked() || !AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null))) {
            String autoStartTitle = OttApplication.getInstance().getString(R.string.auto_start_this_ch_on_start);
            // The item starts checked when this channel's number is the stored auto-start value.
            // AutoStartToggle applies the same test to the item.
            boolean autoStart = Intrinsics.areEqual(channel.number, SettingKeys.lockOnCallPref.get());

            BottomSheet.addItem(sheet, autoStartTitle, 0, null, 0, new AutoStartToggle(channel), false, true, null, null, null, null, autoStart, false, null, null, null, null, null, new AutoStartAction(channel), 260014);
        }
        // Gathers the current values of lockOnTimeoutPref, lockOnWidgetPref and
        // lockOnNotificationPref. The main-screen item starts checked when the channel's number
        // equals any of them under List.contains.
        List savedCookies = kotlin.collections.CollectionsKt.arrayListOf(new String[] {
                SettingKeys.lockOnTimeoutPref.get(),
                SettingKeys.lockOnWidgetPref.get(),
                SettingKeys.lockOnNotificationPref.get()
        });

        String ttlFactory9 = OttApplication.getInstance().getString(R.string.show_on_main_screen);

        // Added whatever the access level or lock state, as long as show got this far.
        BottomSheet.addItem(sheet, ttlFactory9, 0, null, 0, null, false, true, null, null, null, null, savedCookies.contains(channel.number), false, null, null, null, null, null, new MainScreenToggle(activity, channel), 260030);

        // onSheet receives the sheet after every item is added and before present, so its changes
        // are part of what is shown.
        if (onSheet != null) {
            onSheet.invoke(sheet);
        }
        sheet.present(activity);
    }

    /**
     * Bit 4 nulls onDone, bit 8 nulls onChannelChanged, and bit 16 nulls onSheet; other bits are
     * ignored. For example, a mask of 12 calls show with onDone and onChannelChanged null and
     * keeps onSheet as given.
     */
    public static void showWithDefaults(ChannelMenu menu, Channel channel, Activity activity, Function0 onDone, Function1 onChannelChanged, Function1 onSheet, int mask) {
        if ((mask & 4) != 0) onDone = null;
        if ((mask & 8) != 0) onChannelChanged = null;
        if ((mask & 16) != 0) onSheet = null;
        menu.show(channel, activity, onDone, onChannelChanged, onSheet);
    }
}
