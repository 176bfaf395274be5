/*
 * Builds the video-library settings bottom sheet for a VodFragment host and wires each row to a
 * setting change. The constructor prepares the passed view with a focus animation and a click
 * handler. buildMenu reads the current style, description and toggle settings to decide which rows
 * appear, what subtitle or check state each shows, and what runs when it is picked. Most rows
 * write a stored value and then reopen or re-navigate the host so the change shows at once. The
 * style and description rows open their own nested sheets instead.
 */
package app.channelmenu;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.ArrayList;

import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.http.RequestScheduler;
import app.http.JsonUtils;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.SettingKeys;
import app.settings.SettingsUtils;
import app.store.ExportGroup;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.beast.reloaded.R;

public final class SettingsPanel {

    /**
     * The fragment whose settings the menu edits; nested actions such as ReloadRunnable reach it
     * through this field.
     */
    public final VodFragment host;

    /**
     * Applies ChannelManager's focus animator to the view, then registers a ClickHandler2 holding
     * dialogOrTag and this panel as the view's click listener.
     */
    public SettingsPanel(VodFragment host, String dialogOrTag, View view) {
        this.host = host;
        ChannelManager.instance.applyFocusAnimator(view);
        view.setOnClickListener(new ClickHandler2(dialogOrTag, this, 0));
    }

    /**
     * Creates a fresh sheet on each call, adds rows in a fixed order and presents the sheet on the
     * host's activity at the end, so the rows reflect the settings as read at the time of the
     * call.
     */
    public final void buildMenu() {
        String title = OttApplication.getInstance().getString(R.string.menu_settings);
        BottomSheet bottomSheet = new BottomSheet(title, null, false, 6);

        // vodStyle is read several times below. Each read is fresh, so the nested style sheet
        // shows the value current when it opens.
        AppSettings appSetting = AppSettings.vodStyle;
        String readString = AppSettings.readString(appSetting, false, 1, null);
        // Gallery layouts hide the directory separator and section options
        boolean galleryView = Intrinsics.areEqual(readString, "hor") || Intrinsics.areEqual(readString, "vert");
        // In gallery layouts the sheet therefore starts with the style row.
        if (!galleryView) {
            String string = OttApplication.getInstance().getString(R.string.show_dir_sep_from_videos);
            AppSettings appSetting2 = AppSettings.showDirSep;
            // Row whose check state comes from showDirSep; picking it flips that setting and calls
            // openInNewScreen on the host so the new layout applies.
            BottomSheet.addItem(
                    bottomSheet, string, 0, null, 0, null,
                    false, false,
                    null, null, null, null,
                    AppSettings.readBoolean(appSetting2, false, 1, null),
                    false, null, null, null, null, null,
                    () -> {
                        AppSettings.Companion companion = AppSettings.Companion;
                        // writeBooleanTimer receives the negation of the value just read, so true
                        // becomes false and false becomes true.
                        companion.writeBooleanTimer(appSetting2, !AppSettings.readBoolean(appSetting2, false, 1, null));
                        host.openInNewScreen();
                        return Unit.INSTANCE;
                    }, 260094);
        }
        String string2 = OttApplication.getInstance().getString(R.string.setting_list_view_title);
        MaterialDrawableBuilder.IconValue materialIcon = MaterialDrawableBuilder.IconValue.g3;
        // The subtitle stays null for a null style or for any value other than the five known
        // ones, so the row then shows no current choice.
        String str = null;
        String readString2 = AppSettings.readString(appSetting, false, 1, null);
        if (readString2 != null) {
            switch (readString2) {
                case "card":
                    str = OttApplication.getInstance().getString(R.string.large_cards);
                    break;
                case "card_s":
                    str = OttApplication.getInstance().getString(R.string.small_cards);
                    break;
                case "list":
                    str = OttApplication.getInstance().getString(R.string.setting_list_view1);
                    break;
                case "vert":
                    str = OttApplication.getInstance().getString(R.string.vertical_gallery_view);
                    break;
                case "hor":
                    str = OttApplication.getInstance().getString(R.string.horizontal_gallery_view);
                    break;
                default:
                    break;
            }
        }
        // Picking this row opens a second sheet with the five layouts, each checked by
        // matchesOption against its stored key and bound to its own action holding this panel.
        BottomSheet.addItem(
                bottomSheet, string2,
                0, str, 0,
                null,
                false,
                false,
                null, materialIcon,
                null, null, null,
                false, null,
                null,
                null, null, null,
                (Function0<Unit>) (() -> {
                    String title2 = OttApplication.getInstance().getString(R.string.setting_list_view_title);
                    // Built each time the row is picked, so the check marks follow the style
                    // stored at that moment.
                    BottomSheet bottomSheet2 = new BottomSheet(title2, null, false, 6);
                    String listView = OttApplication.getInstance().getString(R.string.setting_list_view1);
                    // For example, with vodStyle set to card only the large cards row is checked;
                    // with an unknown value no row is checked.
                    BottomSheet.addItem(bottomSheet2, listView, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(appSetting, false, 1, null, "list"), false, null, null, null, null, null, new ListRefreshAction(this), 260094);
                    String largeCards = OttApplication.getInstance().getString(R.string.large_cards);
                    BottomSheet.addItem(bottomSheet2, largeCards, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(appSetting, false, 1, null, "card"), false, null, null, null, null, null, new SetLargeCardsAction(this), 260094);
                    String smallCards = OttApplication.getInstance().getString(R.string.small_cards);
                    BottomSheet.addItem(bottomSheet2, smallCards, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(appSetting, false, 1, null, "card_s"), false, null, null, null, null, null, new CardSearchAction(this), 260094);
                    String horizontalGallery = OttApplication.getInstance().getString(R.string.horizontal_gallery_view);
                    BottomSheet.addItem(bottomSheet2, horizontalGallery, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(appSetting, false, 1, null, "hor"), false, null, null, null, null, null, new CardHorizontalAction(this), 260094);
                    String verticalGallery = OttApplication.getInstance().getString(R.string.vertical_gallery_view);
                    BottomSheet.addItem(bottomSheet2, verticalGallery, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(appSetting, false, 1, null, "vert"), false, null, null, null, null, null, new SetVerticalAction(this), 260094);
                    bottomSheet2.present(this.host.requireActivity());
                    return Unit.INSTANCE;
                }), 261882);
        // Same gallery check as above: for hor or vert the description row is skipped and the
        // show-info row follows the style row.
        if (!galleryView) {
            String string3 = OttApplication.getInstance().getString(R.string.cfg_section_desc);
            MaterialDrawableBuilder.IconValue materialIcon2 = MaterialDrawableBuilder.IconValue.x0;
            String readString3 = AppSettings.readString(AppSettings.vodDescription, false, 1, null);
            // The subtitle shows yes for "yes", no for "no", and auto detected for anything else,
            // including an unset value.
            BottomSheet.addItem(
                    bottomSheet, string3, 0,
                    Intrinsics.areEqual(readString3, "yes")
                            ? OttApplication.getInstance().getString(R.string.yes)
                            : Intrinsics.areEqual(readString3, "no")
                            ? OttApplication.getInstance().getString(R.string.no)
                            : OttApplication.getInstance().getString(R.string.auto_detected),
                    0, null, false, false, null, materialIcon2,
                    null, null, null, false, null,
                    null,
                    null, null, null,
                    (Function0<Unit>) (() -> {
                        // The nested sheet lists yes, auto and no, each checked when
                        // vodDescription matches its key; the picked row runs its own action
                        // holding this panel.
                        String title3 = OttApplication.getInstance().getString(R.string.cfg_section_desc);
                        BottomSheet bottomSheet3 = new BottomSheet(title3, null, false, 6);
                        String yes = OttApplication.getInstance().getString(R.string.yes);
                        BottomSheet.addItem(bottomSheet3, yes, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(AppSettings.vodDescription, false, 1, null, "yes"), false, null, null, null, null, null, new ConfirmYesAction(this), 260094);
                        String auto = OttApplication.getInstance().getString(R.string.auto_detected);
                        BottomSheet.addItem(bottomSheet3, auto, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(AppSettings.vodDescription, false, 1, null, "auto"), false, null, null, null, null, null, new AutoConfirmAction(this), 260094);
                        String no = OttApplication.getInstance().getString(R.string.no);
                        BottomSheet.addItem(bottomSheet3, no, 0, null, 0, null, false, false, null, null, null, null, SettingsUtils.matchesOption(AppSettings.vodDescription, false, 1, null, "no"), false, null, null, null, null, null, new ConfirmNoAction(this), 260094);
                        bottomSheet3.present(this.host.requireActivity());
                        return Unit.INSTANCE;
                    }), 261882);
        }
        String string4 = OttApplication.getInstance().getString(R.string.show_info_before_vod);
        // The show-info row toggles through the shared ShowInfoToggle singleton and takes its
        // check state from showInfo at build time.
        BottomSheet.addItem(
                bottomSheet, string4,
                0, null, 0,
                null, false, false,
                null, null,
                null, null,
                AppSettings.readBoolean(AppSettings.showInfo, false, 1, null),
                false, null,
                null, null, null, null,
                ShowInfoToggle.INSTANCE, 260094);
        String string5 = OttApplication.getInstance().getString(R.string.show_hidden_content);
        // Unlike the other rows, this row's check state is the host's in-memory showAll flag, not
        // a stored setting.
        BottomSheet.addItem(
                bottomSheet, string5, 0, null, 0, null, false, true, null, null,
                null, null,
                host.showAll,
                false, null,
                null, null, null, null,
                () -> {
                    // XOR with true flips the flag, and the host then reloads its directory so
                    // hidden items appear or vanish.
                    host.showAll ^= true;
                    // navigateToDirDefault receives getCurrentDir, so the user stays in the same
                    // folder.
                    VodFragment.navigateToDirDefault(host, host.getCurrentDir(), null, false, 6);
                    return Unit.INSTANCE;
                }, 260030);

        String string6 = OttApplication.getInstance().getString(R.string.use_local_search);

        // Same pattern as the show-info row, using LocalSearchToggle against localSearch.
        BottomSheet.addItem(
                bottomSheet,
                string6, 0, null, 0,
                null, false, false, null, null,
                null, null,
                AppSettings.readBoolean(AppSettings.localSearch, false, 1, null),
                false, null, null,
                null, null, null,
                LocalSearchToggle.INSTANCE,
                260094);

        // Extended settings are shown only when the extended setting is non-negative
        boolean showExtended = AppSettings.readInt(AppSettings.extendedSetting, false, 1, null) >= 0;
        if (showExtended) {
            String string7 = OttApplication.getInstance().getString(R.string.settings_extended);
            // A bare item with only its header set is appended straight to the item list as the
            // extended section's heading.
            ArrayList<BottomSheet.Item> arrayList = bottomSheet.items;

            BottomSheet.Item item = new BottomSheet.Item();

            item.header = string7;

            arrayList.add(item);
            // The hide-name row requires hasPhone to be false and the style to be hor or vert, so
            // list and card styles never show it.
            if (!ChannelManager.instance.hasPhone()) {
                if (CollectionsKt.contains(ArraysKt.asList(new String[]{"hor", "vert"}), AppSettings.readString(appSetting, false, 1, null))) {
                    String string8 = OttApplication.getInstance().getString(R.string.hide_name_if_has_poster);
                    BottomSheet.addItem(
                            bottomSheet,
                            string8,
                            0, null, 0,
                            null, false, true, null,
                            null, null, null,
                            SettingKeys.columnsPref.isEnabled(),
                            false, null, null,
                            null, null, null,
                            () -> {
                                // Flips columnsPref. If showDirSep is on, it is switched off,
                                // because writing the negation of true stores false. The host then
                                // reopens so both changes apply.
                                ExportGroup columnsPref = SettingKeys.columnsPref;
                                columnsPref.setEnabled(!columnsPref.isEnabled());

                                AppSettings appSetting3 = AppSettings.showDirSep;
                                if (AppSettings.readBoolean(appSetting3, false, 1, null)) {
                                    AppSettings.Companion companion = AppSettings.Companion;
                                    companion.writeBooleanTimer(appSetting3, !AppSettings.readBoolean(appSetting3, false, 1, null));
                                }
                                host.openInNewScreen();
                                return Unit.INSTANCE;
                            },
                            260030);
                }
            }
            String string9 = OttApplication.getInstance().getString(R.string.reload_data);
            MaterialDrawableBuilder.IconValue materialIcon3 = MaterialDrawableBuilder.IconValue.E2;

            BottomSheet.addItem(
                    bottomSheet,
                    string9,
                    0, null, 0, null, false, false, null, materialIcon3,
                    null, null, null,
                    false, null,
                    null,
                    null, null, null,
                    (Function0<Unit>) (() -> {
                        // Starts the full library load, then reloads the root after
                        // JsonUtils.secondsToMillis(2). A zero or negative delay posts the reload at
                        // once.
                        TaskScheduler.mediaLibrary.loadAll();
                        long time = JsonUtils.secondsToMillis(2);
                        // The runnable holds this panel and reads its host only when it runs,
                        // after the delay.
                        ReloadRunnable reloadRunnable = new ReloadRunnable(null, null, null, this);
                        if (time <= 0) {
                            RequestScheduler.mainHandler.getValue().post(reloadRunnable);
                        } else {
                            RequestScheduler.mainHandler.getValue().postDelayed(reloadRunnable, time);
                        }
                        return Unit.INSTANCE;
                    }),
                    261886);

            String string10 = OttApplication.getInstance().getString(R.string.add_temp_stream_link);
            String string11 = OttApplication.getInstance().getString(R.string.menu_live);
            MaterialDrawableBuilder.IconValue materialIcon4 = MaterialDrawableBuilder.IconValue.c0;

            // The temporary stream link row carries the live menu title as its subtitle.
            BottomSheet.addItem(
                    bottomSheet,
                    string10,
                    0, string11,
                    0, null, false, true,
                    null, materialIcon4,
                    null, null, null,
                    false, null,
                    null, null, null,
                    null,
                    (Function0<Unit>) (() -> {
                        String title4 = OttApplication.getInstance().getString(R.string.add_temp_stream_link);

                        TextInputDialog textInputDialog = new TextInputDialog(title4, false, false, 6);
                        // The dialog is shown on the host's activity with a ClearAction and an
                        // AddUrlAction, both holding this panel.
                        textInputDialog.display(this.host.requireActivity(), new ClearAction(this), new AddUrlAction(this));
                        return Unit.INSTANCE;
                    }),
                    261818);
        }
        // Presented only after every conditional row has been added, so the sheet is never shown
        // partly built.
        bottomSheet.present(host.requireActivity());
    }
}
