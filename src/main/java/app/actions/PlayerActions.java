/*
 * Starts playback of channels and programmes from whichever activity is in front, turns remote and
 * keyboard key codes into configurable player actions, builds an ordered list of language codes,
 * and fills bottom sheets for picture-in-picture, wireless display and live-start notices. Most
 * launch paths build a Bread trail of crumbs (category at level 1, channel at 2, episode at 3) and
 * pass it to PlayerActivity.startPlaybackDefault when the player is already open, or to
 * PlaybackController.LAUNCHER otherwise. Guide lookups are handed to
 * TaskScheduler.INSTANCE.schedule, and those tasks read the shared PlaybackController fields
 * (channel, show, bread, mode, cachedKey) when they run, not when they are queued. Some features
 * check OttApplication.getInstance().isBusy() and show the feature_requires_premium message when
 * it returns false. The nested StreamResolver asks a primary and then a secondary ApiClient for a
 * descriptive string.
 */
package app.actions;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.settings.CodecUtils;
import app.settings.ErrorOption;
import app.settings.MsgPackUtils;
import app.settings.Preferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.http.JsonUtils;

import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.content.Episode;

import app.playback.AnalyticsLog;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Semaphore;

import app.background.tasks.ChannelRepository;
import app.background.tasks.ProgramLoader;
import app.background.tasks.SyncScheduler;
import app.background.tasks.TaskScheduler;



import app.http.RequestScheduler;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.PlayerActivity;

import app.brightness.Bread;

import app.strings.StringDecoder;

import network.core.ApiClient;
import network.core.Session;

import player2.PlaybackController;
import player2.PlaybackController.Launcher;


import app.epg3.Epg;

import wl.beast.reloaded.R;


import app.ui2.BottomSheet;
import app.ui2.ResultDialog;

import app.player3.OttApplication;

/**
 * Has no instance state; callers use INSTANCE, and the static helpers take that instance first
 * plus an int mask whose set bits replace particular arguments, as the bridge below does.
 */
public final class PlayerActions {
    public static final PlayerActions INSTANCE = new PlayerActions();
    /**
     * Created with one permit, so one acquirer holds it until it releases; as a static it is
     * shared by every caller in the process.
     */
    public static final Semaphore playbackPermit = new Semaphore(1);

    // Default-argument bridge for launchPlayer: bit 8 takes the channel's own category.
    public static void launchPlayer$default(PlayerActions actions, Activity activity, Channel channel, Episode episode, Category category, int mask) {
        // Only bit 8 of the mask is read: it puts the channel's own category in place of the
        // caller's. Without it the caller's category is passed on.
        actions.launchPlayer(activity, channel, episode, (mask & 8) != 0 ? channel.category : category);
    }

    /**
     * Opens a ResultDialog for the controller's activity after settling on one category. The
     * category is chosen in order: the caller's category, unless mask bit 2 drops it; then
     * whatever findBreadValue returns from the controller's current bread; then the playing
     * channel's own category. For example, with mask 2 and a null bread, the dialog gets
     * playbackController.channel.category whatever category was passed.
     */
    public static void startPlayback(PlayerActions actions, PlaybackController playbackController, Category category, Channel channel, int mask) {
        Category selectedCategory = null;
        // Bit 2 behaves as if the category argument had been left out, which makes the bread and
        // channel lookups below run.
        if ((mask & 2) != 0) {
            category = null;
        }
        StringDecoder.decode(-5947227836581312056L);
        if (category == null) {
            Bread bread = playbackController.bread;
            if (bread != null) {
                selectedCategory = bread.findBreadValue();
            }
            // Reached when the controller has no bread or its bread yields nothing, so the dialog
            // is never left with a bread-derived null while a channel category exists.
            if (selectedCategory == null) {
                category = playbackController.channel.category;
                selectedCategory = category;
            }
        } else {
            selectedCategory = category;
        }
        Channel currentChannel = playbackController.channel;
        // Both actions wrap the same controller, so whatever the dialog triggers acts on the
        // player that opened it.
        PlayerLaunchAction playerLaunchAction = new PlayerLaunchAction(playbackController);
        PlayerLaunchWithItemAction playerLaunchWithItemAction = new PlayerLaunchWithItemAction(playbackController);
        new ResultDialog(true, selectedCategory, currentChannel, playerLaunchAction, playerLaunchWithItemAction).setUpDialog(playbackController.activity);
    }

    /**
     * Builds the list in a fixed order: the channel's language extra (only when
     * includeChannelLanguage holds, mask bit 2 is clear and channel is non-null), then each
     * comma-separated entry of the preferredLanguages setting, then the system ISO 639-2 code.
     * Duplicates are kept, so the earliest entry has priority. Example: extra "ukr", setting
     * "rus,eng", system "deu" gives ["ukr", "rus", "eng", "deu"].
     */
    public static String[] buildLanguageList(PlayerActions actions, Channel channel, boolean includeChannelLanguage, boolean unusedFlag, int mask) {
        // Mask bit 2 forces the channel language off, whatever the caller passed.
        boolean includeChannel = (mask & 2) != 0 ? false : includeChannelLanguage;
        ArrayList<String> languages = new ArrayList<>();
        if (includeChannel && channel != null) {
            String key = StringDecoder.decode(-5947228875963397688L);
            // A channel whose extras lack this key simply contributes nothing.
            String channelLanguage = channel.extras.get(key);
            if (channelLanguage != null) {
                languages.add(channelLanguage);
            }
        }
        // When trimToNull returns null for the setting, the whole preferences block is skipped.
        String preferred = JsonUtils.trimToNull(Preferences.getString$default(Preferences.preferredLanguages, false, 1, null));
        if (preferred != null) {
            // A limit of 0 means no limit on the number of parts, and ignoreCase has no effect on
            // a plain comma.
            Iterable parts = StringsKt.split(preferred, new char[]{','}, false, 0);
            ArrayList<String> trimmedParts = new ArrayList<>();
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                String trimmed = JsonUtils.trimToNull((String) it.next());
                if (trimmed != null) {
                    trimmedParts.add(trimmed);
                }
            }
            Iterator<String> it2 = trimmedParts.iterator();
            while (it2.hasNext()) {
                languages.add(it2.next());
            }
        }
        // The system code is computed once and cached in LocaleHelper.systemIso3Language, so later
        // locale changes are not picked up by this method.
        String iSO3Language = app.locale.LocaleHelper.systemIso3Language;
        if (iSO3Language == null) {
            try {
                // getISO3Language throws MissingResourceException when the locale has no
                // three-letter code; English is then used.
                iSO3Language = Locale.getDefault().getISO3Language();
            } catch (Exception e) {
                iSO3Language = Locale.ENGLISH.getISO3Language();
            }
            app.locale.LocaleHelper.systemIso3Language = iSO3Language;
        }
        languages.add(iSO3Language);
        // A second trim pass covers the channel extra and the system code, which were added
        // without trimming.
        ArrayList<String> result = new ArrayList<>();
        Iterator<String> it3 = languages.iterator();
        while (it3.hasNext()) {
            String trimmed = JsonUtils.trimToNull(it3.next());
            if (trimmed != null) {
                result.add(trimmed);
            }
        }
        Object[] array = result.toArray(new String[0]);
        StringDecoder.decode(-5947228888848299576L);
        return (String[]) array;
    }

    /**
     * Queues a task that finds the programme to play and then posts a DelayedPlayTask to
     * RequestScheduler.mainHandler with the resume flag and start offset. The controller's fields
     * are read inside the task, so a channel switch between queuing and running changes which
     * programme is found.
     */
    public final void schedulePlaybackTask(final PlaybackController playbackController, final boolean resume, final int startOffset) {
        StringDecoder.decode(-5947228124344120888L);
        TaskScheduler.INSTANCE.schedule(10, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The controller's current EPG entry is preferred; only when it is null does the
                // repository compute the current programme for the channel.
                Epg currentEpg = PlaybackController.getCurrentEpg$default(playbackController, false, 1);
                Episode episode;
                if (currentEpg == null) {
                    episode = ChannelRepository.currentProgramme(TaskScheduler.channelRepository, playbackController.channel, false, 0L, 6);
                } else {
                    episode = new Episode(currentEpg);
                }
                // The delay is fixed at -1, so the immediate post branch is the one taken;
                // postDelayed would only run for a positive delay.
                long delay = Integer.valueOf(-1).longValue();
                DelayedPlayTask runnable = new DelayedPlayTask(null, null, null, playbackController, episode, resume, startOffset);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(runnable);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Maps a key code to the action the player should perform, testing codes in order and
     * returning on the first match, or NONE when nothing matches. Fixed keys return a constant
     * option; most others return the action stored in their Preferences entry, so the result
     * changes with user settings. playbackController may be null and is checked before every use.
     */
    @SuppressLint("InlinedApi")
    public final ErrorOption keyCodeToAction(int keyCode, PlaybackController playbackController) {
        // A and Z are tested before the confirm set, so they keep their shortcuts even if
        // confirmKeys ever contained them.
        if (keyCode == KeyEvent.KEYCODE_A) {
            return ErrorOption.SHORTCUT_A;
        }
        if (keyCode == KeyEvent.KEYCODE_Z) {
            return ErrorOption.SHORTCUT_Z;
        }
        // The confirm action depends on whether the player HUD is visible. playbackController may
        // be null here.
        if (KeyCodes.confirmKeys.contains(keyCode)) {
            ErrorOption action = Preferences.confirmKeyAction.getAction();
            boolean hudVisible = false;
            if (playbackController != null) {
                PlayerActivity playerActivity = playbackController.activity;
                if (playerActivity != null) {
                    FrameLayout playerHud = playerActivity.getPlayerHud();
                    if (playerHud != null && playerHud.getVisibility() == View.VISIBLE) {
                        hudVisible = true;
                    }
                }
            }
            // hudVisible is only true after playbackController and its activity were found
            // non-null, so the dereference is covered. Here the lookup also has a side effect: it
            // hides the quick switch and reports OK instead of INFO.
            if (hudVisible && action == ErrorOption.INFO) {
                PlayerActivity.hideQuickSwitchDefault(playbackController.activity, false, 1);
                return ErrorOption.OK;
            }
            return action;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Mode 1 picks the alternate left and right settings; a null controller falls back to
            // the normal ones.
            return (playbackController != null && playbackController.mode == 1) ? Preferences.leftKeyAltAction.getAction() : Preferences.leftKeyAction.getAction();
        } else {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                return (playbackController != null && playbackController.mode == 1) ? Preferences.rightKeyAltAction.getAction() : Preferences.rightKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                return Preferences.upKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                return Preferences.downKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_PROG_BLUE) {
                return Preferences.blueKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_PROG_GREEN) {
                return Preferences.greenKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_PROG_RED) {
                return Preferences.redKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_PROG_YELLOW) {
                return Preferences.yellowKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return Preferences.searchKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_CHANNEL_UP) {
                return Preferences.channelUpKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_CHANNEL_DOWN) {
                return Preferences.channelDownKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_LAST_CHANNEL) {
                return ErrorOption.LAST_CHANNEL;
            }
            // Right Alt is treated as a guide key, for keyboards without a dedicated one.
            if (keyCode == KeyEvent.KEYCODE_GUIDE || keyCode == KeyEvent.KEYCODE_ALT_RIGHT) {
                return ErrorOption.GUIDE;
            }
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                return Preferences.menuKeyAction.getAction();
            }
            // Space and the headset hook both act as confirm without going through the
            // configurable confirm action.
            if (keyCode == KeyEvent.KEYCODE_SPACE || keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
                return ErrorOption.OK;
            }
            // Right Ctrl and the INFO key both give INFO, bypassing the HUD check of the confirm
            // branch.
            if (keyCode == KeyEvent.KEYCODE_CTRL_RIGHT || keyCode == KeyEvent.KEYCODE_INFO) {
                return ErrorOption.INFO;
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                return Preferences.volumeUpKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return Preferences.volumeDownKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                return Preferences.playPauseKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_BACKSLASH) {
                return ErrorOption.SHORTCUT_BACKSLASH;
            }
            if (keyCode == KeyEvent.KEYCODE_F1) {
                return Preferences.f1KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F2) {
                return Preferences.f2KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F3) {
                return Preferences.f3KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F4) {
                return Preferences.f4KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F5) {
                return Preferences.f5KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F6) {
                return Preferences.f6KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F7) {
                return Preferences.f7KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F8) {
                return Preferences.f8KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F9) {
                return Preferences.f9KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F10) {
                return Preferences.f10KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F11) {
                return Preferences.f11KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_F12) {
                return Preferences.f12KeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                return Preferences.deleteKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_MUTE) {
                return Preferences.muteKeyAction.getAction();
            }
            // Media previous and next, and the L1 and R1 shoulder buttons just below, give fixed
            // PREVIOUS and NEXT, so they cannot be reassigned in settings.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                return ErrorOption.PREVIOUS;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                return ErrorOption.NEXT;
            }
            if (keyCode == KeyEvent.KEYCODE_BUTTON_L1) {
                return ErrorOption.PREVIOUS;
            }
            if (keyCode == KeyEvent.KEYCODE_BUTTON_R1) {
                return ErrorOption.NEXT;
            }
            // Start, pause and play all map to the same PLAY_PAUSE option.
            if (keyCode == KeyEvent.KEYCODE_BUTTON_START || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                return ErrorOption.PLAY_PAUSE;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
                return ErrorOption.STOP;
            }
            if (keyCode == KeyEvent.KEYCODE_SLASH) {
                return ErrorOption.SHORTCUT_SLASH;
            }
            if (keyCode == KeyEvent.KEYCODE_LEFT_BRACKET) {
                return ErrorOption.SHORTCUT_LEFT_BRACKET;
            }
            if (keyCode == KeyEvent.KEYCODE_RIGHT_BRACKET) {
                return ErrorOption.SHORTCUT_RIGHT_BRACKET;
            }
            if (keyCode == KeyEvent.KEYCODE_PAGE_UP) {
                return Preferences.pageUpKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
                return Preferences.pageDownKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return Preferences.backKeyAction.getAction();
            }
            // Step and scan keys share one setting per direction, here for backward and next for
            // forward.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND) {
                return Preferences.rewindKeyAction.getAction();
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_STEP_FORWARD || keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) {
                return Preferences.fastForwardKeyAction.getAction();
            }
            return ErrorOption.NONE;
        }
    }

    /**
     * Adds one wireless-display item to a sheet the caller owns and presents; nothing is added in
     * TV mode or when the wifiDisplayEnabled setting is off. Tapping builds a WifiDisplayHandler
     * from the activity and both callbacks. When isBusy() returns false, only the premium message
     * is shown; otherwise the handler is queued through TaskScheduler wrapped in a
     * DelayedPostAction.
     */
    public final void showWifiDisplayDialog(BottomSheet bottomSheet, final Activity activity, final Function0<String> onDismissed, final Function0<String> onSelected) {
        StringDecoder.decode(-5947228420696864312L);
        StringDecoder.decode(-5947228433581766200L);
        StringDecoder.decode(-5947228450761635384L);
        StringDecoder.decode(-5947228472236471864L);
        if (!ChannelManager.instance.isTvMode() && Preferences.getBoolean$default(Preferences.wifiDisplayEnabled, false, 1, null)) {
            String title = app.strings.StringResources.get(R.string.wifi_display, -5947228493711308344L);
            String description = app.strings.StringResources.get(R.string.wifi_display_desc, -5947228652625098296L);
            Function0<Unit> onClick = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The handler is built on every tap, before the isBusy check, though only the
                    // queued branch uses it.
                    WifiDisplayHandler handler = new WifiDisplayHandler(activity, onSelected, onDismissed);
                    StringDecoder.decode(-5947227862351115832L);
                    StringDecoder.decode(-5947227901005821496L);
                    if (!OttApplication.getInstance().isBusy()) {
                        String message = OttApplication.getInstance().getString(R.string.feature_requires_premium);
                        StringDecoder.decode(-5947227943955494456L);
                        ChannelManager.instance.showMessage(activity, message, null);
                    } else {
                        TaskScheduler.INSTANCE.schedule(10, new DelayedPostAction(handler));
                    }
                    return Unit.INSTANCE;
                }
            };
            BottomSheet.addItem(bottomSheet, title, 0, description, 0, null, false, true, 62, null, null, null, null, false, null, null, null, null, null, onClick, 261946);
        }
    }

    /**
     * One-item sheet; tapping it hands the channel to onStartPlayback. pendingEntry and its item
     * must be non-null because the item description is read directly.
     */
    public final void showNotifyLiveSheet(Activity activity, final Channel channel, SyncScheduler.PendingEntry pendingEntry, final Function1<? super Channel, Unit> onStartPlayback) {
        StringDecoder.decode(-5947228150113924664L);
        StringDecoder.decode(-5947228188768630328L);
        StringDecoder.decode(-5947228201653532216L);
        StringDecoder.decode(-5947228223128368696L);
        String title = app.strings.StringResources.get(R.string.notify_live_sheet_title, -5947228240308237880L);
        // A fresh sheet is made and presented here, unlike showWifiDisplayDialog, which only adds
        // to the caller's sheet.
        BottomSheet bottomSheet = new BottomSheet(title, null, false, 6);
        Function0<Unit> onClick = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onStartPlayback.invoke(channel);
                return Unit.INSTANCE;
            }
        };
        // The item text comes from the notify_live_sheet_text resource and the subtitle from
        // pendingEntry.item.description.
        BottomSheet.addItem(bottomSheet, null, R.string.notify_live_sheet_text, pendingEntry.item.description, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, onClick, 262137);
        bottomSheet.present(activity);
    }

    /**
     * Starts an episode with a Bread trail whose route depends on the activity type. In
     * PlayerActivity the crumb category is the channel's own, the caller's category is ignored,
     * channel name and episode title are logged, and episode must be non-null because
     * getDisplayTitle is called on it. In MainActivity and any other activity, the caller's
     * category is used, episode may be null, and the level-3 crumb is added only when it is
     * present. The last branch passes true where MainActivity passes false, with its own default
     * mask.
     */
    public final void launchPlayer(Activity activity, Channel channel, Episode episode, Category category) {
        MsgPackUtils.logLongs(-5947229361294702136L, -5947229378474571320L, -5947229391359473208L);
        if (activity instanceof PlayerActivity) {
            AnalyticsLog.logPair(StringDecoder.decode(-5947229412834309688L), channel.name);
            AnalyticsLog.logPair(StringDecoder.decode(-5947229481553786424L), episode.getDisplayTitle());
            PlayerActivity playerActivity = (PlayerActivity) activity;
            Category channelCategory = channel.category;
            Bread bread = new Bread();
            // When channelCategory is null, the level-1 crumb is added directly with
            // channel.category, which is that same null, so level 1 is always present.
            if (channelCategory != null) {
                CodecUtils.addItem(1, channelCategory, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
            app.settings.CodecUtils.addEntry(3, episode, bread.crumbs);
            // Passes 1 with the episode, where launchPlayerAtChannel passes 0 and no episode.
            PlayerActivity.startPlaybackDefault(playerActivity, 1, episode, channel, bread, 0, 0L, false, 112);
        } else if (activity instanceof MainActivity) {
            Launcher launcher = PlaybackController.LAUNCHER;
            Bread bread = new Bread();
            // Here a null caller category does not mean no level-1 crumb: the crumb falls back to
            // the channel's own category.
            if (category != null) {
                CodecUtils.addItem(1, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
            if (episode != null) {
                app.settings.CodecUtils.addEntry(3, episode, bread.crumbs);
            }
            Launcher.launch$default(launcher, activity, 1, channel, episode, bread, 0L, null, false, false, 0, 992);
        } else {
            Launcher launcher2 = PlaybackController.LAUNCHER;
            Bread bread2 = new Bread();
            if (category != null) {
                CodecUtils.addItem(1, category, bread2.crumbs);
            } else {
                bread2.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread2.crumbs);
            if (episode != null) {
                app.settings.CodecUtils.addEntry(3, episode, bread2.crumbs);
            }
            Launcher.launch$default(launcher2, activity, 1, channel, episode, bread2, 0L, null, true, false, 0, 864);
        }
    }

    /**
     * Same three routes as launchPlayer but without an episode, so the trail holds only the
     * category and channel crumbs. In PlayerActivity a null category is first replaced by the
     * channel's; the other routes leave that fallback to the crumb branch, which ends up with the
     * same value. Only the PlayerActivity route logs the channel name.
     */
    public final void launchPlayerAtChannel(Activity activity, Channel channel, Category category) {
        Category category2 = category;
        StringDecoder.decode(-5947229537388361272L);
        StringDecoder.decode(-5947229554568230456L);
        if (activity instanceof PlayerActivity) {
            AnalyticsLog.logPair(StringDecoder.decode(-5947229567453132344L), channel.name);
            PlayerActivity playerActivity = (PlayerActivity) activity;
            if (category == null) {
                category2 = channel.category;
            }
            Bread bread = new Bread();
            if (category2 != null) {
                CodecUtils.addItem(1, category2, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
            // Passes 0 with a null episode, the same call shape jumpToPrevious and the live branch
            // of scheduleTeleguideNow use.
            PlayerActivity.startPlaybackDefault(playerActivity, 0, null, channel, bread, 0, 0L, false, 112);
        } else if (activity instanceof MainActivity) {
            Launcher launcher = PlaybackController.LAUNCHER;
            Bread bread = new Bread();
            if (category != null) {
                CodecUtils.addItem(1, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread.crumbs);
            // The mask differs from launchPlayer's MainActivity call because the episode argument
            // is passed here as an explicit null.
            Launcher.launch$default(launcher, activity, 0, channel, null, bread, 0L, null, false, false, 0, 1000);
        } else {
            Launcher launcher2 = PlaybackController.LAUNCHER;
            Bread bread2 = new Bread();
            if (category != null) {
                CodecUtils.addItem(1, category, bread2.crumbs);
            } else {
                bread2.crumbs.add(new Bread.Crumb(1, channel.category));
            }
            app.settings.CodecUtils.addEntry(2, channel, bread2.crumbs);
            Launcher.launch$default(launcher2, activity, 0, channel, null, bread2, 0L, null, true, false, 0, 872);
        }
    }

    /**
     * Goes back to the channel left behind, which PlaybackController.applyState keeps in cachedKey,
     * when there is one and it is not the channel playing now.
     */
    public final void jumpToPrevious(PlaybackController playbackController) {
        Pair<Channel, Bread> previous = playbackController.cachedKey;
        // Intrinsics.areEqual is a null-safe equals, so a cached entry for the playing channel
        // does nothing.
        if (previous != null && !Intrinsics.areEqual(previous.getFirst(), playbackController.channel)) {
            // The stored Bread is reused, so the earlier channel comes back with its own
            // navigation trail.
            PlayerActivity.startPlaybackDefault(playbackController.activity, 0, null, previous.getFirst(), previous.getSecond(), 0, 0L, false, 112);
        }
    }

    /**
     * Picks another channel and either offers a picture-in-picture sheet or switches to it
     * directly. The candidate is cachedKey when it points elsewhere, otherwise the first channel
     * of the recent category that is not the current one. If the PiP overlay is showing, the sheet
     * offers three choices: swap, make the candidate main, or play it in PiP; otherwise the
     * candidate starts in the main player. With no candidate nothing happens, and when isBusy() is
     * false only the premium message is shown.
     */
    public final void showPipMenu(final PlaybackController playbackController) {
        StringDecoder.decode(-5947227123616740920L);
        if (OttApplication.getInstance().isBusy()) {
            Pair<Channel, Bread> candidate = playbackController.cachedKey;
            // Breaking out of this labelled block keeps the cached entry and skips the scan of
            // recent channels.
            lookup:
            {
                if (candidate != null) {
                    // The cached entry is only useful when it points to another channel.
                    if (Intrinsics.areEqual(candidate.getFirst(), playbackController.channel)) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        break lookup;
                    }
                }
                Iterator iterator = ChannelRepository.getChannels(TaskScheduler.channelRepository, ChannelMenu.recentCategory.getValue(), false, false, false, false, 30).iterator();
                Object next;
                // Returns the first recent channel that is not the current one, or null when the
                // list runs out. Example: recent list [current, B, C] gives B; [current] gives
                // null.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (Intrinsics.areEqual((Channel) next, playbackController.channel));
                Channel channel = (Channel) next;
                // A channel from the recent list has no stored trail, so the pair carries a null
                // Bread, which is rebuilt below.
                if (channel != null) {
                    candidate = new Pair<>(channel, null);
                } else {
                    candidate = null;
                }
            }
            if (candidate != null) {
                Bread bread = candidate.getSecond();
                // Cached entries keep their own Bread; only recent-list candidates get a fresh
                // category-and-channel trail built from the candidate's own category.
                if (bread == null) {
                    Channel candidateChannel = candidate.getFirst();
                    Category candidateCategory = candidateChannel.category;
                    bread = new Bread();
                    if (candidateCategory != null) {
                        CodecUtils.addItem(1, candidateCategory, bread.crumbs);
                    } else {
                        bread.crumbs.add(new Bread.Crumb(1, candidateChannel.category));
                    }
                    app.settings.CodecUtils.addEntry(2, candidateChannel, bread.crumbs);
                }
                // Final copies let the click lambdas below capture the chosen channel and trail.
                final Pair<Channel, Bread> pipCandidate = candidate;
                final Bread bread2 = bread;
                if (playbackController.activity.pipOverlay.getValue().isShowing()) {
                    BottomSheet bottomSheet = new BottomSheet(pipCandidate.getFirst().getDisplayName(), null, false, 6);
                    String swapTitle = app.strings.StringResources.get(R.string.player_menu_pip_swap_details, -5947227153681511992L);
                    StringBuilder sb = new StringBuilder().append(playbackController.channel.getDisplayName()).append(StringDecoder.decode(-5947227308300334648L));
                    Channel pipChannel = playbackController.activity.pipOverlay.getValue().getItem();
                    // Swapping is left entirely to the overlay's openInPlayer.
                    Function0<Unit> swapAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            playbackController.activity.pipOverlay.getValue().openInPlayer();
                            return Unit.INSTANCE;
                        }
                    };
                    BottomSheet.addItem(bottomSheet, swapTitle, 0, sb.append(pipChannel != null ? pipChannel.getDisplayName() : null).toString(), 0, null, false, false, 61, null, null, null, null, false, null, null, null, null, null, swapAction, 262010);
                    Function0<Unit> mainScreenAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Uses the trail captured at menu creation, not one rebuilt at tap
                            // time.
                            PlayerActivity.startPlaybackDefault(playbackController.activity, 0, null, pipCandidate.getFirst(), bread2, 0, 0L, false, 112);
                            return Unit.INSTANCE;
                        }
                    };
                    BottomSheet.addItem(bottomSheet,
                            app.strings.StringResources.get(R.string.player_select_screen_main, -5947227329775171128L),
                            0, playbackController.channel.getDisplayName() + StringDecoder.decode(-5947227484393993784L) + pipCandidate.getFirst().getDisplayName(), 0, null, false, false,
                            15, null, null, null, null, false, null, null, null, null, null, mainScreenAction, 262010);
                    String pipTitle = app.strings.StringResources.get(R.string.player_menu_pip_title, -5947227505868830264L);
                    StringBuilder sb3 = new StringBuilder();
                    Channel pipChannel2 = playbackController.activity.pipOverlay.getValue().getItem();
                    Function0<Unit> pipAction = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Only the overlay changes channel; the main player keeps playing.
                            playbackController.activity.pipOverlay.getValue().startPlayback(pipCandidate.getFirst());
                            return Unit.INSTANCE;
                        }
                    };
                    BottomSheet.addItem(bottomSheet, pipTitle, 0,
                            sb3.append(pipChannel2 != null ? pipChannel2.getDisplayName() : null).append(StringDecoder.decode(-5947227660487652920L))
                            .append(pipCandidate.getFirst().getDisplayName()).toString(), 0, null, false, false, 60, null, null, null, null,
                            false, null, null, null, null, null, pipAction, 262010);
                    bottomSheet.present(playbackController.activity);
                } else {
                    // Without a visible overlay there is nothing to choose between, so the
                    // candidate replaces the main channel right away.
                    PlayerActivity.startPlaybackDefault(playbackController.activity, 0, null, pipCandidate.getFirst(), bread2, 0, 0L, false, 112);
                }
            }
        } else {
            ChannelManager uiHelper = ChannelManager.instance;
            PlayerActivity playerActivity = playbackController.activity;
            String message = OttApplication.getInstance().getString(R.string.feature_requires_premium);
            StringDecoder.decode(-5947227681962489400L);
            uiHelper.showMessage(playerActivity, message, null);
        }
    }

    /**
     * Works only in mode 1. The queued task looks up the guide entry at the middle of the current
     * show and plays it: live when it covers the current time, as a recording otherwise. When the
     * guide has nothing there, a one-hour placeholder of type 6 titled no_teleguide starts at the
     * show's end, or at the corrected current time with no show. The quick switch is hidden
     * afterwards.
     */
    public final void scheduleTeleguideNow(final PlaybackController playbackController, final PlayerActivity playerActivity) {
        StringDecoder.decode(-5947228841603659320L);
        StringDecoder.decode(-5947228867373463096L);
        if (playbackController.mode != 1) {
            return;
        }
        TaskScheduler.INSTANCE.schedule(10, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ProgramLoader programs = TaskScheduler.programLoader;
                Channel channel = playbackController.channel;
                Episode show = playbackController.show;
                long endMillis = show != null ? show.getEndMillis() : 0L;
                Episode show2 = playbackController.show;
                // Only the duration is halved, so the time is end minus half the length. Example:
                // end 7,200,000 ms and duration 3,600,000 ms give 5,400,000 ms. With no show both
                // terms are 0, so the lookup is at time 0.
                Epg epg = programs.findProgramAt(channel, endMillis - (show2 != null ? show2.getDurationMillis() : 0L) / 2, true);
                Episode episode;
                if (epg == null) {
                    Episode show3 = playbackController.show;
                    long startMillis;
                    if (show3 != null) {
                        startMillis = show3.getEndMillis();
                    } else {
                        // clockOffsetMs corrects the device clock, and each time comparison in
                        // these tasks uses the same correction.
                        startMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    }
                    long fillerEndMillis = JsonUtils.hoursToMillis(1) + startMillis;
                    String title = app.strings.StringResources.get(R.string.no_teleguide, -5947226810084128312L);
                    // Episode times are stored in whole seconds, so the milliseconds are divided
                    // by 1000 and any remainder is dropped.
                    episode = new Episode(title, (int) (startMillis / 1000L), (int) (fillerEndMillis / 1000L), playbackController.channel.number);
                    episode.type = 6;
                } else {
                    episode = new Episode(epg);
                }
                long startMillis2 = episode.getStartMillis();
                long endMillis2 = episode.getEndMillis();
                long currentTimeMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                // Both bounds are inclusive: an episode ending exactly now is still treated as
                // live, and the channel starts with no episode instead.
                if (startMillis2 <= currentTimeMillis && currentTimeMillis <= endMillis2) {
                    PlayerActivity.startPlaybackDefault(playerActivity, 0, null, playbackController.channel, playbackController.bread, 1, 0L, false, 96);
                } else {
                    PlayerActivity.startPlaybackDefault(playerActivity, 1, episode, playbackController.channel, playbackController.bread, 1, 0L, false, 96);
                }
                PlayerActivity.hideQuickSwitchDefault(playerActivity, false, 1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Runs in mode 1, or for a channel with archive in any mode. It plays the program that
     * precedes the current one.
     */
    public final void scheduleTeleguideFallback(final PlaybackController playbackController, final PlayerActivity playerActivity) {
        StringDecoder.decode(-5947228807243920952L);
        StringDecoder.decode(-5947228833013724728L);
        if (playbackController.mode != 1 && !playbackController.channel.hasArchive) {
            return;
        }
        TaskScheduler.INSTANCE.schedule(10, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Episode show = playbackController.show;
                Epg current;
                if (show != null) {
                    current = show.toModel();
                } else {
                    // With no current show, the last program that ended before now stands in as
                    // "current".
                    current = CollectionsKt.firstOrNull(TaskScheduler.programLoader.listPreviousPrograms(playbackController.channel, 1, System.currentTimeMillis() + RequestScheduler.clockOffsetMs));
                }
                Epg previous;
                if (current != null) {
                    // One second before the current programme's start, to land in the programme
                    // just before it. Example: a start of 7,200,000 ms gives a lookup at 7,199,000
                    // ms.
                    previous = TaskScheduler.programLoader.findProgramAt(playbackController.channel, current.startTime - 1000, false);
                } else {
                    previous = null;
                }
                Episode episode;
                if (previous == null) {
                    long endMillis;
                    if (current != null) {
                        endMillis = current.startTime;
                    } else {
                        Episode show2 = playbackController.show;
                        if (show2 != null) {
                            endMillis = show2.getStartMillis();
                        } else {
                            endMillis = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                        }
                    }
                    // The placeholder ends where the current programme starts, falling back to the
                    // show's start or the corrected current time, and runs one hour back. Example:
                    // end 7,200,000 ms gives 3,600 to 7,200 seconds.
                    long startMillis = endMillis - JsonUtils.hoursToMillis(1);
                    String title = app.strings.StringResources.get(R.string.no_teleguide, -5947226968997918264L);
                    episode = new Episode(title, (int) (startMillis / 1000L), (int) (endMillis / 1000L), playbackController.channel.number);
                    episode.type = 6;
                } else {
                    episode = new Episode(previous);
                }
                // Unlike scheduleTeleguideNow, this always starts the chosen episode and never
                // switches to live.
                PlayerActivity.startPlaybackDefault(playerActivity, 1, episode, playbackController.channel, playbackController.bread, 1, 0L, false, 96);
                PlayerActivity.hideQuickSwitchDefault(playerActivity, false, 1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Holds a session and two API clients and compares by value: equals and hashCode both use all
     * three fields. hashCode calls hashCode on each field directly, so all three must be non-null,
     * while equals compares them null-safely.
     */
    public static final class StreamResolver {
        public final Session session;
        public final ApiClient primaryClient;
        public final ApiClient secondaryClient;

        public StreamResolver(Session session2, ApiClient primaryClient2, ApiClient secondaryClient2) {
            MsgPackUtils.logLongs(-5947222369087944248L, -5947222399152715320L, -5947222476462126648L);
            this.session = session2;
            this.primaryClient = primaryClient2;
            this.secondaryClient = secondaryClient2;
        }

        /**
         * Sends a three-parameter request to the primary client, the last parameter a query built
         * from streamId, key and icon. If the response lacks the expected key, it sends a fixed
         * two-parameter request to the secondary client. The first accepted response is turned
         * into two of its values joined by a separator and closed with ")". Returns null when
         * neither response qualifies, and any exception's message instead of throwing, so callers
         * can't tell an error message from a result by type.
         */
        public final String resolveUrl(String streamId, String key, String icon) {
            try {
                ApiClient primary = this.primaryClient;
                Pair[] params = new Pair[3];
                params[0] = new Pair<>(StringDecoder.decode(-5947223086347482680L), StringDecoder.decode(-5947223133592122936L));
                params[1] = new Pair<>(StringDecoder.decode(-5947223142182057528L), key);
                String query = StringDecoder.decode(-5947223271031076408L) + streamId + StringDecoder.decode(-5947224684075316792L) + key
                        + StringDecoder.decode(-5947224705550153272L) + icon + StringDecoder.decode(-5947224778564597304L);
                params[2] = new Pair<>(StringDecoder.decode(-5947223189426697784L), query);
                Map response = ApiClient.DefaultImpls.request$default(primary, MapsKt.mapOf(params), false, 2, null);
                // A response without this key is treated as a miss and falls through to the
                // secondary client.
                if (!response.containsKey(StringDecoder.decode(-5947224911708583480L))) {
                    response = null;
                }
                if (response != null) {
                    // getValue throws when a key is absent, and a non-string value fails the cast;
                    // the catch below turns either into its message.
                    return (String) MapsKt.getValue(response, StringDecoder.decode(-5947224997607929400L)) + StringDecoder.decode(-5947225083507275320L)
                            + (String) MapsKt.getValue(response, StringDecoder.decode(-5947225096392177208L)) + ")";
                }
                ApiClient secondary = this.secondaryClient;
                Pair[] params2 = new Pair[2];
                params2[0] = new Pair<>(StringDecoder.decode(-5947225212356294200L), StringDecoder.decode(-5947225259600934456L));
                params2[1] = new Pair<>(StringDecoder.decode(-5947225268190869048L), StringDecoder.decode(-5947225293960672824L));
                // The secondary call sends true as its second argument, where the primary call
                // leaves that argument at its default.
                Map response2 = secondary.request(MapsKt.mapOf(params2), true);
                if (!response2.containsKey(StringDecoder.decode(-5947225302550607416L))) {
                    response2 = null;
                }
                if (response2 != null) {
                    return (String) MapsKt.getValue(response2, StringDecoder.decode(-5947225388449953336L)) + StringDecoder.decode(-5947225474349299256L)
                            + (String) MapsKt.getValue(response2, StringDecoder.decode(-5947225487234201144L)) + ")";
                }
                return null;
            } catch (Exception e) {
                return e.getMessage();
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StreamResolver)) {
                return false;
            }
            StreamResolver streamResolver = (StreamResolver) obj;
            if (!Intrinsics.areEqual(this.session, streamResolver.session)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.primaryClient, streamResolver.primaryClient)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.secondaryClient, streamResolver.secondaryClient)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.session.hashCode() * 31;
            int hashCode2 = (this.primaryClient.hashCode() + hashCode) * 31;
            return this.secondaryClient.hashCode() + hashCode2;
        }

        @Override
        public String toString() {
            return StringDecoder.decode(-5947225732047337016L) + this.session + StringDecoder.decode(-5947225826536617528L) + this.primaryClient
                    + StringDecoder.decode(-5947225916730930744L) + this.secondaryClient + ")";
        }
    }

    /**
     * Receives a list of StreamResolver instances in one call.
     */
    public interface ResultsCallback {
        void onResults(List<StreamResolver> list);
    }
}
