/*
 * Builds the bottom-sheet menus for channel categories. All four entry points share one pattern:
 * create a BottomSheet, add items whose click actions are small Function0 objects that capture the
 * category, activity and callbacks, then present the sheet. buildChannelMenu is the main menu and
 * picks one of two layouts from category.isRestricted(). The other three are submenus. Their
 * sheets use a gate or edit action as the back action, so leaving a submenu goes back through that
 * action. State is read from AppSettings, TaskScheduler.metaStore and the channel repository. This
 * code only reads that state; it never writes it.
 */
package app.channelmenu;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.playback.MediaCategory;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.ui2.BottomSheet;

import app.strings.StringDecoder;
import app.settings.StringUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

import wl.beast.reloaded.R;

public final class ChannelMenus {

    /**
     * Shared singleton. The static methods also take a ChannelMenus argument, but it is not used
     * in their bodies.
     */
    public static final ChannelMenus instance = new ChannelMenus();

    /**
     * Opens the per-category menu. onDone is handed to the item actions so they can report back.
     * onChange may be null, and then the rearrange item is left out. When the menu is disabled or
     * the edit level is negative, nothing is shown at all.
     */
    public static final void buildChannelMenu(ChannelMenus menus, Category category, Activity ctx, Function0 onDone, Function1 onChange) {
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue sortIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.G1;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue massIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.a1;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue multiIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.S0;
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue renameIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.v1;
        // A negative level hides the whole menu. Zero allows the basic items. Only a level above
        // zero adds the change-category-type item in the non-restricted layout.
        int editLevel = AppSettings.getInt(AppSettings.categoryEditLevel, false, 1, null);
        // the setting is read once and cached
        Boolean cachedDisabled = app.kids.KidsModeCache.value;
        boolean menuDisabled;
        // After the first lookup, this cache wins over the setting. A later change to the setting
        // is not seen while the cached value is non-null.
        if (cachedDisabled != null) {
            menuDisabled = cachedDisabled;
        } else {
            menuDisabled = AppSettings.getBoolean(AppSettings.categoryMenuDisabled, false, 1, null);
            app.kids.KidsModeCache.value = menuDisabled;
        }
        if (!menuDisabled && editLevel >= 0) {
            if (category.isRestricted()) {
                int ordinal = category.type.ordinal();
                // type ordinal 15 has no menu, ordinal 16 only offers renaming
                if (ordinal != 15) {
                    if (ordinal != 16) {
                        BottomSheet sheet = new BottomSheet(category.name, null, false, 6);
                        // The match ignores case. For example, a stored value of "sports" ticks
                        // the item for a category named "Sports". The flag is passed both as the
                        // item's checked state and to LogChannelAction, so that action knows the
                        // current state.
                        boolean startThisCat = StringsKt.equals(category.name, TaskScheduler.startupTask.getSettingValue(StringDecoder.decode(-5947191118905898552L), null), true);
                        BottomSheet.addItem(sheet, null, R.string.cat_manage_start_this_cat_on, null, 0, null, false, false, null, null, null, null, startThisCat, false, null, null, null, null, null, new LogChannelAction(startThisCat, category), 260093);
                        // The mark-all-viewed item appears only for the New category type, and its
                        // action ends by calling onDone.
                        if (category.type == MediaCategory.New) {
                            BottomSheet.addItem(sheet, null, R.string.mark_all_viewed, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H, null, null, null, false, null, null, null, null, null, new SetTimestampAndCallback(onDone), 261885);
                        }
                        BottomSheet.addItem(sheet, null, R.string.action_with_multiple_channels, null, 0, null, false, true, null, multiIcon, null, null, null, false, null, null, null, null, null, new ActivityDialogAction(category, ctx, onDone), 261821);
                        BottomSheet.addItem(sheet, null, R.string.cat_man_mass_action, category.name, 0, null, false, true, null, massIcon, null, null, null, false, null, null, null, null, null, new AltActivityAction(category, ctx, onDone), 261817);
                        // The Recent type gets no sort item. Other restricted types show "yes" if
                        // a sort mode is stored for the category, and "by default" when the stored
                        // sort is null.
                        if (category.type != MediaCategory.Recent) {
                            String sortTitle = app.strings.StringResources.get(R.string.select_sort_order, -5947191140380735032L);
                            String sortValue;
                            if (TaskScheduler.metaStore.getEntry(category).sort != null) {
                                sortValue = OttApplication.getInstance().getString(R.string.yes);
                            } else {
                                sortValue = OttApplication.getInstance().getString(R.string.by_default);
                            }
                            BottomSheet.addItem(sheet, sortTitle, 0, sortValue, 0, null, false, true, null, sortIcon, null, null, null, false, null, null, null, null, null, new ActivityActionI(category, ctx, onDone), 261818);
                        }
                        List mainScreenKeys = kotlin.collections.CollectionsKt.listOf(new String[]{SettingKeys.lockOnScreenOffPref.getString(), SettingKeys.lockOnAppSwitchPref.getString(), SettingKeys.lockOnBootPref.getString()});
                        String mainScreenTitle = app.strings.StringResources.get(R.string.show_on_main_screen, -5947191617122104888L);
                        // The item is ticked when the category key is one of the three values in
                        // mainScreenKeys. Otherwise it appears unticked.
                        BottomSheet.addItem(sheet, mainScreenTitle, 0, null, 0, null, false, true, null, null, null, null, mainScreenKeys.contains(category.key), false, null, null, null, null, null, new ShareChannelAction(category, ctx), 260030);
                        BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.cfg_channel_manager_categories, -5947191776035894840L), 0, null, 0, null, false, false, 73, null, null, null, null, false, null, null, null, null, null, new ShowDialogAction2(ctx), 262014);
                        sheet.present(ctx);
                    } else {
                        BottomSheet sheet = new BottomSheet(category.name, null, false, 6);
                        BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.ch_manage_rename, -5947190964287075896L), 0, null, 0, null, false, true, null, renameIcon, null, null, null, false, null, null, null, null, null, new RenameChannelAction(category, ctx, onDone), 261822);
                        sheet.present(ctx);
                    }
                }
            } else {
                // Layout for categories that are not restricted. It adds a hidden status line and
                // offers rename, rearrange, move and the same submenu entries as the restricted
                // layout.
                BottomSheet sheet = new BottomSheet(category.name, null, false, 6);
                MetaStore metaStore = TaskScheduler.metaStore;
                // A null hide flag counts as not hidden. Only an explicit TRUE shows the status
                // line and swaps the hide item for the show item.
                boolean hidden = Intrinsics.areEqual(metaStore.getEntry(category).hide, Boolean.TRUE);
                if (hidden) {
                    BottomSheet.addStatus(sheet, null, R.string.ch_manage_status_hidden, 1);
                }
                if (hidden) {
                    BottomSheet.addItem(sheet, null, R.string.ch_manage_show, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Q2, null, null, null, false, null, null, null, null, null, new DeleteChannelAction(category), 261821);
                } else {
                    BottomSheet.addItem(sheet, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new ChannelRenameAction2(category, onDone, ctx), 261821);
                }
                BottomSheet.addItem(sheet, null, R.string.ch_manage_rename, null, 0, null, false, true, null, renameIcon, null, null, null, false, null, null, null, null, null, new ChannelRenameAction(category, ctx, onDone), 261821);
                if (editLevel > 0) {
                    BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.change_category_type, -5947187412349122104L), 0, null, 0, null, false, true, null, category.type.icon, null, null, null, false, null, null, null, null, null, new CategoryTypeDialogAction(ctx, category, onDone, onChange), 261822);
                }
                // Rearranging needs a way to report the changed category, so the item is left out
                // when no onChange callback is given.
                if (onChange != null) {
                    BottomSheet.addItem(sheet, null, R.string.pos_rearrange, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.H1, null, null, null, false, null, null, null, null, null, new DeferredBindAction(onChange, category), 261821);
                }
                BottomSheet.addItem(sheet, null, R.string.cat_man_mass_action, app.strings.StringResources.get(R.string.cfg_channel_manager, -5947187571262912056L), 0, null, false, true, null, massIcon, null, null, null, false, null, null, null, null, null, new ActivityActionH(category, ctx, onDone), 261817);
                BottomSheet.addItem(sheet, null, R.string.action_with_multiple_channels, null, 0, null, false, true, null, multiIcon, null, null, null, false, null, null, null, null, null, new ActivityActionJ(category, ctx, onDone), 261821);
                // This is the same case-insensitive start-category check as in the restricted
                // layout, made here against its own setting lookup.
                boolean startThisCat2 = StringsKt.equals(category.name, TaskScheduler.startupTask.getSettingValue(StringDecoder.decode(-5947187725881734712L), null), true);
                BottomSheet.addItem(sheet, null, R.string.cat_manage_start_this_cat_on, null, 0, null, false, false, null, null, null, null, startThisCat2, false, null, null, null, null, null, new LogChannelAction2(startThisCat2, category), 260093);
                String sortTitle = app.strings.StringResources.get(R.string.select_sort_order, -5947187747356571192L);
                String sortValue;
                if (metaStore.getEntry(category).sort != null) {
                    sortValue = OttApplication.getInstance().getString(R.string.yes);
                } else {
                    sortValue = OttApplication.getInstance().getString(R.string.by_default);
                }
                BottomSheet.addItem(sheet, sortTitle, 0, sortValue, 0, null, false, true, null, sortIcon, null, null, null, false, null, null, null, null, null, new ShowGroupActionsAction(category, ctx, onDone), 261818);
                List mainScreenKeys = kotlin.collections.CollectionsKt.listOf(new String[]{SettingKeys.lockOnScreenOffPref.getString(), SettingKeys.lockOnAppSwitchPref.getString(), SettingKeys.lockOnBootPref.getString()});
                String mainScreenTitle = app.strings.StringResources.get(R.string.show_on_main_screen, -5947188224097941048L);
                BottomSheet.addItem(sheet, mainScreenTitle, 0, null, 0, null, false, true, null, null, null, null, mainScreenKeys.contains(category.key), false, null, null, null, null, null, new ShowChannelToolsAction(category, ctx), 260030);
                if (editLevel >= 0) {
                    // The stored folder name becomes the item's value text. It may be null.
                    String groupName = metaStore.getEntry(category).folder;
                    BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.place_in_other_category, -5947188383011731000L), 0, groupName, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i0, null, null, null, false, null, null, null, null, null, new EditChannelAction(ctx, category, onDone, onChange), 261818);
                }
                sheet.present(ctx);
            }
        }
    }

    /**
     * Lists the sort modes for a category and ticks the one stored in metaStore. Picking an entry
     * hands its mode to ChannelEditAction, and the back action goes to EditWithCallbackAction.
     */
    public static final void showSortModeMenu(ChannelMenus menus, Category category, Activity ctx, Function0 onDone) {
        String title = app.strings.StringResources.get(R.string.settings_channel_sort_mode, -5947189018666890808L);
        EditWithCallbackAction backAction = new EditWithCallbackAction(category, ctx, onDone);
        BottomSheet sheet = new BottomSheet(title, backAction, false, 4);
        // This is null when no sort mode is stored, which matches the null key of the default
        // entry. So "by default" is ticked in that case.
        Integer currentMode = TaskScheduler.metaStore.getEntry(category).sort;
        // There are five entries. Null means default, and the integer modes 0 to 3 follow:
        // frequency, provider, name and number.
        Pair[] modes = new Pair[5];
        String defaultLabel = app.strings.StringResources.get(R.string.by_default, -5947189177580680760L);
        modes[0] = new Pair<>(null, defaultLabel);
        Integer freqMode = 0;
        String freqLabel = app.strings.StringResources.get(R.string.settings_channel_sort_mode_freq, -5947189336494470712L);
        modes[1] = new Pair<>(freqMode, freqLabel);
        Integer provMode = 1;
        String provLabel = app.strings.StringResources.get(R.string.settings_channel_sort_mode_prov, -5947189495408260664L);
        modes[2] = new Pair<>(provMode, provLabel);
        Integer nameMode = 2;
        String nameLabel = app.strings.StringResources.get(R.string.settings_channel_sort_mode_name, -5947189654322050616L);
        modes[3] = new Pair<>(nameMode, nameLabel);
        Integer numberMode = 3;
        String numberLabel = app.strings.StringResources.get(R.string.settings_channel_sort_mode_numb, -5947189813235840568L);
        modes[4] = new Pair<>(numberMode, numberLabel);
        // mapOf keeps insertion order, so the items appear in the order they were built. Every key
        // is distinct, so no entry is dropped.
        for (Map.Entry entry : (Set<Map.Entry>) MapsKt.mapOf(modes).entrySet()) {
            Integer mode = (Integer) entry.getKey();
            // areEqual treats null as equal to null, so exactly one entry is ticked. If the stored
            // mode is outside 0 to 3, no entry is ticked.
            BottomSheet.addItem(sheet, (String) entry.getValue(), 0, null, 0, null, false, true, null, null, null, null, Intrinsics.areEqual(currentMode, mode), false, null, null, null, null, null, new ChannelEditAction(category, ctx, onDone, mode), 260030);
        }
        sheet.present(ctx);
    }

    /**
     * Opens the bulk-action submenu for all channels of a category. Its back action is a
     * ChannelActionGate, so leaving the submenu can pass through the parental-lock check.
     */
    public final void showCategoryMenu(Category category, Activity ctx, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        String title = app.strings.StringResources.get(R.string.cat_man_mass_action, -5947189972149630520L);
        ChannelActionGate gate = new ChannelActionGate(category, ctx, onDone, onChange);
        BottomSheet sheet = new BottomSheet(title, gate, false, 4);
        boolean restricted = category.isRestricted();
        // The status line shows how many channels the repository returns for the category. For
        // example, a category of 42 channels shows "42".
        BottomSheet.addStatus(sheet, String.valueOf(ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, false, false, false, 22).size()), null, 2);
        String changeNumber = OttApplication.getInstance().getString(R.string.ch_opt_change_number);
        BottomSheet.addItem(sheet, changeNumber, 0, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.P0, null, null, null, false, null, null, null, null, null, new SelectStartValueAction(category, ctx), 261822);
        // The restrict and allow items are only offered when the category is not restricted. The
        // other items are always offered.
        if (!restricted) {
            BottomSheet.addItem(sheet, null, R.string.ch_man_restrict_access, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z0, null, null, null, false, null, null, null, null, null, new RestrictAccessAction(category), 261885);
        }
        if (!restricted) {
            BottomSheet.addItem(sheet, null, R.string.ch_man_allow_access, null, 0, null, false, false, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0, null, null, null, false, null, null, null, null, null, new AllowAccessAction(category, ctx), 261885);
        }
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue childIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_off, null, 0, null, false, true, null, childIcon, null, null, null, false, null, null, null, null, null, new ResetStatusAction(category), 261821);
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_on, null, 0, null, false, true, null, childIcon, null, null, null, false, null, null, null, null, null, new SetStatusAction(category), 261821);
        BottomSheet.addItem(sheet, app.settings.MediaDrmFactory.appendLabeledValuesWithSuffix(R.string.restore_original_state, -5947190289977210424L, new StringBuilder(), -5947190444596033080L, R.string.category_all_channels, -5947190461775902264L, ')'), 0, null, 0, null, false, false, 67, null, null, null, null, false, null, null, null, null, null, new ResetAllAction(category), 262014);
        // The codec and time-shift submenus get both callbacks, so their own back actions can
        // rebuild this flow.
        BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.play_switch_codec, -5947190620689692216L), 0, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k1, null, null, null, false, null, null, null, null, null, new CodecMenuAction(ctx, category, onDone, onChange), 261822);
        String timeShift = OttApplication.getInstance().getString(R.string.cfg_time_shift_from_utc);
        BottomSheet.addItem(sheet, timeShift + StringDecoder.decode(-5947190934222304824L), 0, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.j2, null, null, null, false, null, null, null, null, null, new TimeShiftMenuAction(ctx, category, onDone, onChange), 261822);
        sheet.present(ctx);
    }

    /**
     * Opens the submenu for acting on a chosen subset of channels. Most items open a channel
     * picker over the category. Its back action is a MultiActionGate.
     */
    public final void showMultiChannelMenu(Category category, Activity ctx, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        String title = app.strings.StringResources.get(R.string.action_with_multiple_channels, -5947191934949684792L);
        MultiActionGate gate = new MultiActionGate(category, ctx, onDone, onChange);
        BottomSheet sheet = new BottomSheet(title, gate, false, 4);
        // A negative favorites level hides both favorite items. A Favorite-type category gets only
        // the remove item, because adding would not apply there.
        if (AppSettings.getInt(AppSettings.favoritesLevel, false, 1, null) >= 0) {
            if (category.type != MediaCategory.Favorite) {
                BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.player_menu_favorite_on_details, -5947192093863474744L), 0, null, 0, null, false, true, 77, null, null, null, null, false, null, null, null, null, null, new FavoriteOnAction(category, ctx), 261950);
            }
            BottomSheet.addItem(sheet, app.strings.StringResources.get(R.string.player_menu_favorite_off_details, -5947192252777264696L), 0, null, 0, null, false, true, 78, null, null, null, null, false, null, null, null, null, null, new FavoriteOffAction(category, ctx), 261950);
        }
        BottomSheet.addItem(sheet, null, R.string.channel_more_hide_desc, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.Y, null, null, null, false, null, null, null, null, null, new HideAction(category, ctx, onDone), 261821);
        BottomSheet.addItem(sheet, null, R.string.channel_move_cat, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.k0, null, null, null, false, null, null, null, null, null, new MoveCategoryAction(ctx, category, onDone, onChange), 261821);
        BottomSheet.addItem(sheet, null, R.string.ch_man_restrict_access, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z0, null, null, null, false, null, null, null, null, null, new RestrictListAction(category, ctx), 261821);
        BottomSheet.addItem(sheet, null, R.string.ch_man_allow_access, null, 0, null, false, true, null, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.A0, null, null, null, false, null, null, null, null, null, new AllowListAction(category, ctx), 261821);
        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue childIcon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.u2;
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_off, null, 0, null, false, true, null, childIcon, null, null, null, false, null, null, null, null, null, new ChildOffAction(category, ctx), 261821);
        BottomSheet.addItem(sheet, null, R.string.ch_manage_child_on, null, 0, null, false, true, null, childIcon, null, null, null, false, null, null, null, null, null, new ChildOnAction(category, ctx), 261821);
        sheet.present(ctx);
    }

}
