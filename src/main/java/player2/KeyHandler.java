/*
 * Maps remote and keyboard keys on the player screen to player actions and runs them. onKeyDown
 * records the key and time in lastKeyEvent, runs at once any action whose checkState returns true,
 * and starts tracking navigation keys. It also turns held left and right presses into seek steps
 * that add up in the activity's expiry. onKeyUp acts only when the release matches the last press
 * within 2000 ms, and then runs the remaining mapped action or opens a menu. executeAction
 * dispatches on the ErrorOption ordinal, applies the premium check and the screen lock kept in
 * state.paused, and resets the overlay hide timers when an action completes. Throughout, it reads
 * and writes shared state on PlayerActivity and PlaybackController, as well as app-wide settings
 * and stores.
 */
package player2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ranges.IntRange;
import app.actions.Clock;
import app.actions.KeyCodes;
import app.actions.PlayerActions;
import app.actions.ChannelManager;
import app.background.tasks.ChannelNameResolver;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.ParentalLock;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.brightness.Bread;
import app.brightness.BrightnessOverlay;
import app.brightness.PipOverlay;
import app.browse2.JustStartedRow;
import app.browse2.RecentChannelsCategory;
import app.channelmenu.InvokeCallback;
import app.channelmenu.OpenChannelAction;
import compare.Equality;
import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.content.Episode;
import app.content.Expiry;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.io.ControlWidget;
import app.http.JsonUtils;
import app.playback.AnalyticsLog;
import app.playback.BasePlayer;
import app.playback.ProviderRepository;
import app.player3.AppState;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.settings.ErrorOption;
import app.settings.StringUtils;
import app.ui2.ApplyProviderWidget;
import app.ui2.BottomSheet;
import app.ui2.ProviderMenu;
import app.ui2.ChannelNumberSwitch;
import app.ui2.PlayerChannelBrowseWidget;
import app.ui2.SelectionDialog;
import app.ui2.EpgInfoOverlay;
import app.ui2.ShowActionSheet;
import app.ui2.AlertHelper;
import app.ui2.PlaybackLauncher;
import app.ui2.ActivityController;
import app.ui2.SearchDialog;
import app.ui2.SeekDialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.StudioActivity;
import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;
import wl.beast.reloaded.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyHandler {

    public final PlayerActivity activity;
    /**
     * Playback state that supplies mode, channel, bread and the paused screen lock. Some calls go
     * through state.activity and others through activity.
     */
    public final PlaybackController state;
    /**
     * Key code and offset-clock time of the most recent onKeyDown. It starts as (0, 0L), and time
     * 0 plus 2000 ms is long past, so a key up that arrives before any key down fails the window
     * check in onKeyUp.
     */
    public Pair<Integer, Long> lastKeyEvent;

    public KeyHandler(PlayerActivity activity, PlaybackController state) {
        this.activity = activity;
        this.state = state;
        this.lastKeyEvent = new Pair<>(0, 0L);
    }

    /**
     * Runs the action with no gravity, so action 55 falls back to Gravity.CENTER.
     */
    public static boolean executeActionDefault(KeyHandler handler, ErrorOption action, Integer gravity, int mask) {
        return handler.executeAction(action, null);
    }

    @SuppressLint("InlinedApi")
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Canceled events return false, so the framework's default handling applies.
        if (event.isCanceled()) return false;

        // Recorded before any early return so onKeyUp can match the release to this press. onKeyUp
        // adds the same clock offset, so both times are on one clock.
        this.lastKeyEvent = new Pair<>(Integer.valueOf(keyCode), System.currentTimeMillis() + RequestScheduler.clockOffsetMs);

        Set<Integer> confirmKeys = KeyCodes.confirmKeys;

        // While the quick-switch view has a pending switch, confirm presses are swallowed here,
        // and onKeyUp runs the switch on release.
        if (confirmKeys.contains(keyCode) && this.activity.getQuickSwitchView().hasPendingSwitch()) return true;

        // keyCodeToAction returns ErrorOption.NONE when the key maps to nothing in the current
        // state.
        ErrorOption resolved = PlayerActions.INSTANCE.keyCodeToAction(keyCode, this.state);

        if (resolved != ErrorOption.NONE) {
            Function0<Boolean> checkState = resolved.checkState;
            // Actions whose checkState returns true run on key down. onKeyUp then sees the same
            // checkState result and only consumes the release, so the action does not run twice. A
            // null checkState means the action waits for key up.
            if (checkState != null && checkState.invoke().booleanValue()) {
                executeAction(resolved, null);
                return true;
            }
        }

        // Confirm, up, down and menu are always consumed and tracked here, which lets the
        // framework report a long press. Their mapped action, if any, runs on key up.
        if (confirmKeys.contains(keyCode) || keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_MENU) {
            event.startTracking();
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Left and right are tracked like the keys above, except in mode 1 with no mapped
            // action. In that case they fall through to the seek stepping below.
            if (this.state.mode != 1 || resolved != ErrorOption.NONE) {
                event.startTracking();
                return true;
            }
        }

        // A mapped action that did not run on key down is consumed now and runs on key up. With
        // the screen locked (state.paused), every other key is swallowed before it can seek or
        // switch.
        if (resolved != ErrorOption.NONE) return true;
        if (this.state.paused) return true;

        // Left and the backward media, F7 and L2 keys step back. They change something only when
        // the activity's queue is empty, but they always reset the hide timers and are consumed.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_MEDIA_REWIND || keyCode == KeyEvent.KEYCODE_F7 || keyCode == KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD || keyCode == KeyEvent.KEYCODE_BUTTON_L2) {
            if (this.activity.isQueueEmpty()) {
                if (this.state.mode == 1) {
                    // Holding the key speeds up stepping: the first 15 repeats remove 1 step each,
                    // and later repeats remove 2.
                    int increment = event.getRepeatCount() < 15 ? 1 : 2;
                    Expiry expiry = this.activity.expiry;
                    long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    // Steps add up in the activity's pending Expiry, whose timestamp is renewed on
                    // every press. A count of 3 with a repeat count of 20 gives 3 - 2 = 1. A
                    // result of 0 clears the pending seek with null instead of keeping an Expiry
                    // of 0.
                    int newCount = -increment + (expiry != null ? expiry.count : 0);
                    this.activity.expiry = (newCount != 0) ? new Expiry(newCount, now) : null;
                    this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Seeking);
                } else if (this.state.mode == 0) {
                    // In mode 0, only a channel with archive moves back. It makes the same call as
                    // action 29: schedulePlaybackTask with false and 60000 ms.
                    boolean isFav = this.state.channel.hasArchive;
                    if (isFav) {
                        PlayerActions.INSTANCE.schedulePlaybackTask(this.state, false, 60000);
                    }
                }
            }
            PlayerActivity.resetHideTimersDefault(this.activity, false, 1);
            return true;
        }

        // Keys other than right and the forward media, F9 and R2 keys are handled here. Right and
        // its aliases fall through to the forward stepping at the end.
        if (keyCode != KeyEvent.KEYCODE_DPAD_RIGHT && keyCode != KeyEvent.KEYCODE_MEDIA_FAST_FORWARD && keyCode != KeyEvent.KEYCODE_F9 && keyCode != KeyEvent.KEYCODE_MEDIA_STEP_FORWARD && keyCode != KeyEvent.KEYCODE_BUTTON_R2) {
            // Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9. They are consumed only when number
            // keys are not disabled and the isBusy check passes. Otherwise false leaves them
            // unhandled on key down, and onKeyUp decides what they do.
            if (7 <= keyCode && keyCode < 17) {
                if (!AppSettings.getFlag(AppSettings.numberKeysDisabled, false, 1, null) && OttApplication.getInstance().isBusy()) {
                    return true;
                }
                return false;
            }
            // Media next and previous go to the teleguide scheduling calls in PlayerActions, and
            // both are always consumed.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
                PlayerActions.INSTANCE.scheduleTeleguideNow(this.state, this.activity);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                PlayerActions.INSTANCE.scheduleTeleguideFallback(this.state, this.activity);
                return true;
            }
            return false;
        }

        // Forward stepping mirrors the backward branch but adds steps, and only in mode 1 with an
        // empty queue. Unlike the backward branch, there is no mode 0 case.
        if (this.activity.isQueueEmpty() && this.state.mode == 1) {
            // Acceleration has three tiers: repeat counts 0 to 14 add 1 step, 15 to 39 add 3, and
            // 40 or more add 5. For example, repeat 45 on a count of -2 gives 3.
            int skip = event.getRepeatCount() < 15 ? 1 : (event.getRepeatCount() < 40 ? 3 : 5);
            Expiry expiry = this.activity.expiry;
            long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            int newCount = skip + (expiry != null ? expiry.count : 0);
            this.activity.expiry = (newCount != 0) ? new Expiry(newCount, now) : null;
            this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Seeking);
        }
        PlayerActivity.resetHideTimersDefault(this.activity, false, 1);
        return true;
    }

    @SuppressLint("InlinedApi")
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // As in onKeyDown, a canceled release is left unhandled.
        if (event.isCanceled()) return false;

        // The release counts only when it is for the same key as the last key down and comes
        // within 2000 ms of it on the same offset clock. A press at t released at t + 2500 falls
        // through to the last line, where only BACK is consumed.
        if (this.lastKeyEvent.getFirst() == keyCode && this.lastKeyEvent.getSecond() + 2000 >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            // A pending quick switch runs on release of a confirm key, which is why onKeyDown
            // swallowed the press.
            if (KeyCodes.confirmKeys.contains(keyCode) && this.activity.getQuickSwitchView().hasPendingSwitch()) {
                ChannelInfoQuickSwitchView quick = this.activity.getQuickSwitchView();
                boolean handled;
                if (!quick.hasPendingSwitch()) {
                    handled = false;
                } else {
                    ChannelInfoQuickSwitchView.PendingSwitch pending = quick.pendingSwitch;
                    if (pending != null) pending.run();
                    handled = true;
                }
                if (handled) return true;
            }

            // The mapping is looked up again from the current state.
            ErrorOption resolved = PlayerActions.INSTANCE.keyCodeToAction(keyCode, this.state);
            if (resolved != ErrorOption.NONE) {
                Function0<Boolean> checkState = resolved.checkState;
                // If checkState returns true, onKeyDown already ran this action, so the release is
                // only consumed. Otherwise the action runs now and its result becomes the return
                // value.
                if (checkState != null && checkState.invoke().booleanValue()) return true;
                return executeAction(resolved, null);
            }

            if (keyCode == KeyEvent.KEYCODE_SLASH) {
                // With Shift this opens the playback menu, without it the zoom menu.
                if (event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
                    new ActivityController(this.state).showPlaybackMenu();
                } else {
                    new ActivityController(this.state).showZoomMenu(null);
                }
                return true;
            }

            // The audio track and captions keys open the same tracks menu. These branches reach
            // the final return false of this block, so the release is not reported as handled.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK) {
                new ActivityController(this.state).showTracksMenu(null);
            } else if (keyCode == KeyEvent.KEYCODE_CAPTIONS) {
                new ActivityController(this.state).showTracksMenu(null);
            } else if (keyCode == KeyEvent.KEYCODE_TV_NETWORK) {
                new ActivityController(this.state).showCodecMenu(null);
            } else if (7 <= keyCode && keyCode < 17 && !AppSettings.getFlag(AppSettings.numberKeysDisabled, false, 1, null)) {
                if (OttApplication.getInstance().isBusy()) {
                    // Starts playback of the chosen channel in mode 0, with a bread built from the
                    // controller's current bread and that channel.
                    final class ChannelSelected extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            Channel channel = (Channel) o;
                            PlaybackController controller = KeyHandler.this.state;
                            PlayerActivity.startPlaybackDefault(controller.activity, 0, null, channel, Bread.FACTORY.createFrom(controller.bread, channel), 0, 0L, false, 112);
                            return Unit.INSTANCE;
                        }

                        public ChannelSelected() {
                            super(1);
                        }
                    }
                    Bread bread = this.state.bread;
                    Category category;
                    // The switch searches the category found in the current bread. It falls back
                    // to the playing channel's category when there is no bread or the bread yields
                    // no category.
                    if (bread == null || (category = bread.findBreadValue()) == null) {
                        category = this.state.channel.category;
                    }
                    new ChannelNumberSwitch(new ChannelSelected(), category).show3(this.state.activity, keyCode - 7);
                } else {
                    ChannelManager.instance.showMessage(this.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
                }
                return true;
            }
            return false;
        }

        // Outside the matching window only BACK is consumed, and every other key is left to
        // default handling.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Runs the action configured in AppSettings for confirm, the four directions or menu. It
     * returns true whenever a setting applies, whatever executeAction returns, even for NONE. It
     * returns false only for other keys.
     */
    public final boolean findActionForKey(int keyCode, KeyEvent event) {
        ErrorOption action = null;
        if (KeyCodes.confirmKeys.contains(keyCode)) {
            action = AppSettings.confirmAction.getAction();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            action = AppSettings.leftAction.getAction();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            action = AppSettings.rightAction.getAction();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            action = AppSettings.upAction.getAction();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            action = AppSettings.downAction.getAction();
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            action = AppSettings.menuAction.getAction();
        }
        if (action == null) return false;
        executeAction(action, null);
        return true;
    }

    /**
     * Returns true when the action was handled. It returns false for NONE, for ordinals without a
     * case and for volume changes that could not be applied. Only action 55 reads gravity.
     */
    public final boolean executeAction(ErrorOption action, Integer gravity) {
        if (action == ErrorOption.NONE) return false;

        // Premium actions are blocked unless the isBusy check passes. The press is still consumed,
        // and the message is skipped once TaskScheduler.shutdownRequested is set.
        if (action.requiresPremium && !OttApplication.getInstance().isBusy()) {
            if (!TaskScheduler.shutdownRequested) {
                ChannelManager.instance.showMessage(this.state.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
            }
            return true;
        }

        // With the screen locked, only UNLOCKED gets through. Every other action shows the lock
        // message and is consumed.
        if (this.state.paused && action != ErrorOption.UNLOCKED) {
            ChannelManager.instance.showMessage(this.activity, OttApplication.getInstance().getString(R.string.screen_is_locked), null);
            return true;
        }

        // Cases are ErrorOption ordinals.
        switch (action.ordinal()) {
            // Cases 1 to 3 open the channel list with no category, the favorite category or the
            // recent category. With directPlayback set, they call startPlayback directly instead
            // of using a PlaybackLauncher. With a non-empty queue nothing opens, but the hide
            // timers are still reset.
            case 1:
                if (this.activity.isQueueEmpty()) {
                    if (AppSettings.getFlag(AppSettings.directPlayback, false, 1, null)) {
                        PlayerActions.startPlayback(PlayerActions.INSTANCE, this.state, null, null, 6);
                        break;
                    }
                    new PlaybackLauncher(this.state, 0, null, null, null, 30).launch(this.activity);
                }
                break;

            case 2:
                if (this.activity.isQueueEmpty()) {
                    if (AppSettings.getFlag(AppSettings.directPlayback, false, 1, null)) {
                        PlayerActions.startPlayback(PlayerActions.INSTANCE, this.state, ChannelMenu.favoriteCategory.getValue(), null, 4);
                        break;
                    }
                    PlaybackController playbackController = this.state;
                    new PlaybackLauncher(playbackController, 1, null, ChannelMenu.favoriteCategory.getValue(), null, 20).launch(this.activity);
                }
                break;

            case 3:
                if (this.activity.isQueueEmpty()) {
                    if (AppSettings.getFlag(AppSettings.directPlayback, false, 1, null)) {
                        PlayerActions.startPlayback(PlayerActions.INSTANCE, this.state, ChannelMenu.recentCategory.getValue(), null, 4);
                        break;
                    }
                    PlaybackController playbackController = this.state;
                    new PlaybackLauncher(playbackController, 1, null, ChannelMenu.recentCategory.getValue(), null, 20).launch(this.activity);
                }
                break;

            // Like case 1 without the directPlayback shortcut, using launcher mode 1.
            case 4:
                if (this.activity.isQueueEmpty()) {
                    new PlaybackLauncher(this.state, 1, null, null, null, 24).launch(this.activity);
                }
                break;

            // Calls startPlayback without checking the queue or the directPlayback flag.
            case 5:
                PlayerActions.startPlayback(PlayerActions.INSTANCE, this.state, null, null, 6);
                break;

            case 6: {
                // Scale modes cycle through 1 to 8: mode 8 gives 9, which is outside the range and
                // wraps to 1, and an unset 0 becomes 1. The new mode is stored for the channel in
                // metaStore through ChannelNameResolver, then applied to the running player.
                int mode = this.state.activity.getPlayer().scaleMode;
                int last = new IntRange(1, 8).getLast();
                int next = mode + 1;
                if (!(1 <= next && next <= last)) {
                    next = 1;
                }
                TaskScheduler.metaStore.getItem(this.state.channel).edit(new ChannelNameResolver(next));
                BasePlayer player = this.state.activity.getPlayer();
                player.scaleMode = next;
                player.applyScale();
                break;
            }

            case 7: {
                // Below API 26, picture-in-picture is not attempted and a message asks for a newer
                // Android.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.state.activity.enterPictureInPicture();
                    break;
                }
                ChannelManager.instance.showMessage(this.state.activity, OttApplication.getInstance().getString(R.string.err_need_newer_android), null);
                break;
            }

            case 8: {
                // The second channel comes from AppState.playerRef. If that reference is unset or
                // cleared, it comes from the first element of state.cachedKey instead. It is
                // dropped when it equals the playing channel, so resolveChannel then gets null as
                // its candidate.
                WeakReference<Channel> ref = AppState.playerRef;
                Channel recent;
                if (ref == null || (recent = ref.get()) == null) {
                    Pair cached = this.state.cachedKey;
                    recent = cached != null ? (Channel) cached.getFirst() : null;
                }
                Channel other = (recent == null || Intrinsics.areEqual(recent, this.state.channel)) ? null : recent;
                Channel matched = Equality.resolveChannel(this.activity, other, CollectionsKt.listOf(this.state.channel));
                // A resolved channel starts in the pipOverlay. Otherwise, with more than one
                // provider connection, a browse widget opens on the current bread's category and
                // channel so a channel can be picked. With a single connection nothing opens.
                if (matched != null) {
                    this.activity.pipOverlay.getValue().startPlayback(matched);
                    break;
                }
                if (ProviderRepository.INSTANCE.hasMultipleConnections()) {
                    // The picker callback must refer to itself, so that ItemUpdateHandler can
                    // reopen the picker. The ref holds NoOpCallback until the real callback
                    // exists.
                    ObjectRef<Function2> picker = new ObjectRef<>();
                    picker.element = NoOpCallback.INSTANCE;
                    final class ChannelAdded extends Lambda implements Function2 {
                        @Override
                        public Object invoke(Object o4, Object o5) {
                            Category category = (Category) o4;
                            Channel channel = (Channel) o5;
                            // Each pick rebuilds the widget with an ItemUpdateHandler that holds
                            // the picker ref.
                            new PlayerChannelBrowseWidget(category, null, null, channel, new ItemUpdateHandler(KeyHandler.this, picker), null, 38).setUpDialog(KeyHandler.this.activity);
                            return Unit.INSTANCE;
                        }

                        public ChannelAdded() {
                            super(2);
                        }
                    }
                    ChannelAdded onChannelAdded = new ChannelAdded();
                    picker.element = onChannelAdded;
                    Bread bread = this.state.bread;
                    // The first call opens the widget right away. The bread may be null, and so
                    // may its category.
                    onChannelAdded.invoke(bread != null ? bread.findBreadValue() : null, this.state.channel);
                }
                break;
            }

            case 9: {
                // Finishes the player before starting StudioActivity with the current channel
                // number as "channel". A pipOverlay item that differs from the playing channel is
                // passed as "channel2".
                this.state.activity.finish();
                Intent intent = new Intent(this.state.activity, StudioActivity.class);
                intent.putExtra("channel", this.state.channel.number);
                Channel channel = this.activity.pipOverlay.getValue().getItem();
                if (channel != null && !Intrinsics.areEqual(channel, this.state.channel)) {
                    intent.putExtra("channel2", channel.number);
                }
                this.state.activity.startActivity(intent);
                break;
            }

            case 10: {
                PipOverlay pip = this.activity.pipOverlay.getValue();
                // A paused overlay is taken out of pause before stop is called.
                if (pip.paused) {
                    pip.togglePause();
                }
                pip.stop();
                break;
            }

            case 11:
                // Acts only while the pipOverlay is showing.
                if (this.activity.pipOverlay.getValue().isShowing()) {
                    this.activity.pipOverlay.getValue().openInPlayer();
                }
                break;

            case 12:
                new ActivityController(this.state).showPlaybackMenu();
                break;

            case 13:
                // Track menus use type 2 for video, 1 for audio and 3 for subtitles, each with its
                // matching title string.
                new ActivityController(this.state).showTrackMenu(2, OttApplication.getInstance().getString(R.string.media_tracks_video), false);
                break;

            case 14:
                new ActivityController(this.state).showTrackMenu(1, OttApplication.getInstance().getString(R.string.media_tracks_audio), false);
                break;

            case 15:
                new ActivityController(this.state).showTrackMenu(3, OttApplication.getInstance().getString(R.string.media_tracks_sub), false);
                break;

            case 16:
                new ActivityController(this.state).showCodecMenu(null);
                break;

            case 17:
                app.channelmenu.ChannelMenu.showWithDefaults(app.channelmenu.ChannelMenu.INSTANCE, this.state.channel, this.state.activity, null, null, null, 28);
                break;

            case 18:
                ActivityController.Companion.showEpgMenu(this.activity, PlaybackController.getCurrentEpg$default(this.state, false, 1));
                break;

            case 19:
                final class SeekOffsetSelected extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        // The dialog reports whole minutes. In mode 0 only negative offsets act:
                        // -5 becomes 300000 ms, passed to schedulePlaybackTask with false.
                        // Positive offsets are ignored in mode 0.
                        int offset = ((Number) o).intValue();
                        PlaybackController controller = KeyHandler.this.state;
                        if (controller.mode == 0) {
                            if (offset < 0) {
                                PlayerActions.INSTANCE.schedulePlaybackTask(controller, false, (int) JsonUtils.minutesToMillis(-offset));
                            }
                        } else if (offset != 0) {
                            PlayerActivity playerActivity = KeyHandler.this.activity;
                            long offsetMs = JsonUtils.minutesToMillis(offset);
                            // Integer division truncates toward zero. With 100000 ms and a 30 s
                            // step this gives 3 steps. Offsets under one step give 0, which clears
                            // the pending seek, as does an unset step.
                            int step = AppSettings.getInt(AppSettings.seekStepSeconds, false, 1, null);
                            int steps = step > 0 ? (int) (offsetMs / (step * 1000L)) : 0;
                            // Unlike the key-driven steps, this Expiry gets time 0 instead of the
                            // current time.
                            playerActivity.expiry = steps != 0 ? new Expiry(steps, 0L) : null;
                            KeyHandler.this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Seeking);
                        }
                        return Unit.INSTANCE;
                    }

                    public SeekOffsetSelected() {
                        super(1);
                    }
                }
                new SeekDialog().show(this.activity, new SeekOffsetSelected());
                break;

            case 20:
                // One backward step. In mode 1 the pending count drops by one, so a count of 1
                // becomes 0 and is cleared to null. Otherwise, a channel with archive moves by
                // seekStepSeconds * 1000 ms, so a 30 s step gives 30000.
                if (this.state.mode == 1) {
                    Expiry expiry = this.activity.expiry;
                    long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    int newCount = (expiry != null ? expiry.count : 0) - 1;
                    this.activity.expiry = (newCount != 0) ? new Expiry(newCount, now) : null;
                    this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Seeking);
                } else if (this.state.channel.hasArchive) {
                    PlayerActions.INSTANCE.schedulePlaybackTask(this.state, false, AppSettings.getInt(AppSettings.seekStepSeconds, false, 1, null) * 1000);
                }
                break;

            case 21:
                // One forward step, only in mode 1. A count of -1 becomes 0 and clears the pending
                // seek.
                if (this.state.mode == 1) {
                    Expiry expiry = this.activity.expiry;
                    long now = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                    int newCount = (expiry != null ? expiry.count : 0) + 1;
                    this.activity.expiry = (newCount != 0) ? new Expiry(newCount, now) : null;
                    this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Seeking);
                }
                break;

            case 22:
                // changeVolume gets -1 here and +1 in case 23. When it reports failure, the action
                // returns false and the hide timers are left alone.
                if (!Clock.changeVolume(-1, this.state.activity.getPlayer())) {
                    return false;
                }
                this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Volume);
                break;

            case 23:
                if (!Clock.changeVolume(1, this.state.activity.getPlayer())) {
                    return false;
                }
                this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Volume);
                break;

            case 24: {
                // Shows and focuses the volume seek bar, setting alpha to 1 along with visibility
                // so it appears fully opaque.
                this.activity.getOverlayLayer().getSeek_bar_volume().setAlpha(1.0f);
                this.activity.getOverlayLayer().getSeek_bar_volume().setVisibility(View.VISIBLE);
                this.activity.getOverlayLayer().getSeek_bar_volume().requestFocus();
                break;
            }

            case 25: {
                BasePlayer player = this.state.activity.getPlayer();
                boolean muted;
                try {
                    // muted records that a toggle was applied, whether it muted or unmuted. False
                    // means nothing changed, and the action then returns false.
                    if (AppSettings.useInternalVolume.isEnabled(true)) {
                        // "121" holds the in-app volume level
                        AppStartupTask store = TaskScheduler.startupTask;
                        // Any nonzero level goes to 0, and 0 goes to 100. Toggling twice from 70
                        // therefore ends at 100, not 70. play is then called on the player.
                        store.putSetting("121", store.getIntSetting("121", 100) != 0 ? 0 : 100);
                        player.play();
                        muted = true;
                    } else {
                        // The AudioManager is fetched once and kept in Clock.audioManager.
                        if (Clock.audioManager == null) {
                            Clock.audioManager = (AudioManager) OttApplication.getInstance().getSystemService("audio");
                        }
                        // A device with fixed volume cannot be muted this way, so the action
                        // reports failure.
                        if (Clock.audioManager.isVolumeFixed()) {
                            muted = false;
                        } else {
                            if (Build.VERSION.SDK_INT >= 23) {
                                // ADJUST_MUTE and ADJUST_UNMUTE need API 23.
                                boolean streamMute = Clock.audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
                                Clock.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, !streamMute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
                            } else {
                                // Before API 23, muting works through the volume level: a silent
                                // stream goes to its maximum and any other level goes to 0, so the
                                // previous level is not restored.
                                boolean silent = Clock.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
                                AudioManager audioManager = Clock.audioManager;
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, silent ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0, 0);
                            }
                            muted = true;
                        }
                    }
                } catch (SecurityException e) {
                    // A SecurityException from the audio calls counts as failure instead of
                    // propagating.
                    muted = false;
                }
                if (!muted) return false;
                this.activity.getOverlayLayer().showHud(PlayerLayerOverlayView.HudType.Volume);
                break;
            }

            case 26:
                if (this.activity.isQueueEmpty()) {
                    if (AppSettings.getFlag(AppSettings.directPlayback, false, 1, null)) {
                        PlayerActions.startPlayback(PlayerActions.INSTANCE, this.state, null, null, 6);
                        break;
                    }
                    PlaybackController playbackController = this.state;
                    // Opens launcher mode 5 with the playing channel, unless directPlayback calls
                    // startPlayback directly.
                    new PlaybackLauncher(playbackController, 5, null, null, this.state.channel, 12).launch(this.activity);
                }
                break;

            case 27: {
                PlaybackController playbackController = this.state;
                // In mode 1 the channel is relaunched in mode 0. Otherwise only a channel with archive
                // loads its current program, which runs through runAsync, and launches it as an
                // episode.
                if (playbackController.mode == 1) {
                    PlayerActivity.startPlaybackDefault(playbackController.activity, 0, null, playbackController.channel, null, 0, 0L, false, 112);
                    break;
                }
                if (playbackController.channel.hasArchive) {
                    final class PlayCurrentProgram extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            // Runs from the scheduled task. When no current program is found,
                            // nothing starts.
                            Epg program = PlaybackController.getCurrentEpg$default(KeyHandler.this.state, false, 1);
                            if (program != null) {
                                AnalyticsLog.logError(KeyHandler.this.state.channel.name);
                                PlayerActivity playerActivity = KeyHandler.this.state.activity;
                                Episode episode = new Episode(program);
                                PlaybackController controller = KeyHandler.this.state;
                                // Starts in mode 1 with the current program wrapped as an Episode
                                // and the controller's bread.
                                PlayerActivity.startPlaybackDefault(playerActivity, 1, episode, controller.channel, controller.bread, 1, 0L, false, 96);
                            }
                            return Unit.INSTANCE;
                        }

                        public PlayCurrentProgram() {
                            super(0);
                        }
                    }
                    TaskScheduler.scheduleDefault(TaskScheduler.INSTANCE, null, new PlayCurrentProgram(), 1);
                }
                break;
            }

            case 28:
                // Cases 28 and 29 act only in mode 0 on a channel with archive. They call
                // schedulePlaybackTask with true and false respectively, both with 60000 ms.
                if (this.state.mode == 0 && this.state.channel.hasArchive) {
                    PlayerActions.INSTANCE.schedulePlaybackTask(this.state, true, 60000);
                }
                break;

            case 29:
                if (this.state.mode == 0 && this.state.channel.hasArchive) {
                    PlayerActions.INSTANCE.schedulePlaybackTask(this.state, false, 60000);
                }
                break;

            case 30:
                ActivityController.showMenu(new ActivityController(this.state), this.activity);
                break;

            case 31:
                if (this.activity.isQueueEmpty()) {
                    this.activity.showChannelSwitcher(false);
                }
                break;

            case 32:
                if (this.activity.isQueueEmpty()) {
                    this.activity.showChannelSwitcher(true);
                }
                break;

            case 33:
                PlayerActions.INSTANCE.jumpToPrevious(this.state);
                break;

            case 34: {
                // A paused player gets checkInactivity, and a playing one has its activity
                // touched.
                if (this.state.activity.getPlayer().isPaused()) {
                    this.state.activity.getPlayer().checkInactivity();
                    break;
                }
                BasePlayer.touchActivity$default(this.state.activity.getPlayer(), false, 1, null);
                break;
            }

            case 35: {
                // Voice search runs only when ChannelManager reports speech as available.
                // Otherwise the action is still reported as handled.
                if (ChannelManager.speechAvailable.getValue()) {
                    startVoiceRecognition();
                }
                break;
            }

            // Does nothing but still counts as handled and resets the hide timers.
            case 36:
                break;

            case 37: {
                this.activity.getOverlayLayer().getSeek_bar_brightness().setAlpha(1.0f);
                this.activity.getOverlayLayer().getSeek_bar_brightness().setVisibility(View.VISIBLE);
                this.activity.getOverlayLayer().getSeek_bar_brightness().requestFocus();
                break;
            }

            case 38:
                new SearchDialog(this.activity, null, false, true, null, null, 54);
                break;

            case 39:
                new ProviderMenu(this.activity, null, 2);
                break;

            case 40: {
                // Toggles the screen lock read by onKeyDown and by the check at the top of this
                // method. The message appears only when locking, while the lock marker follows the
                // new state either way.
                boolean newPaused = !this.state.paused;
                this.state.paused = newPaused;
                if (newPaused) {
                    ChannelManager.instance.showMessage(this.activity, OttApplication.getInstance().getString(R.string.screen_is_locked), null);
                }
                this.activity.getOverlayLayer().getMarkerLocked$tv_release().setVisibility(this.state.paused ? View.VISIBLE : View.GONE);
                break;
            }

            case 41:
                if (this.activity.isQueueEmpty()) {
                    Category current = this.state.channel.category;
                    // Recent channels are mapped to their categories in order, and the first
                    // category that differs from the playing channel's becomes the target. With
                    // categories [A, A, B, C] and current A, this picks B. If all match, the
                    // current category is kept, or the favorite category when the channel has
                    // none.
                    Iterable<Channel> recentChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, ChannelMenu.recentCategory.getValue(), false, false, false, false, 30);
                    ArrayList<Category> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentChannels, 10));
                    for (Channel channel : recentChannels) {
                        categories.add(channel.category);
                    }
                    Category other = null;
                    for (Category category : categories) {
                        if (!Intrinsics.areEqual(category, current)) {
                            other = category;
                            break;
                        }
                    }
                    if (other == null) {
                        if (current == null) {
                            current = ChannelMenu.favoriteCategory.getValue();
                        }
                    } else {
                        current = other;
                    }
                    new PlaybackLauncher(this.state, 1, null, current, null, 20).launch(this.activity);
                }
                break;

            case 42: {
                // A negative favoritesMode makes this action a no-op that still resets the hide
                // timers.
                if (AppSettings.getInt(AppSettings.favoritesMode, false, 1, null) < 0) break;
                MetaStore metaStore = TaskScheduler.metaStore;
                // Flagging toggles in metaStore: a channel flagged anywhere is unflagged,
                // otherwise it is flagged. The matching message is prefixed with the channel's
                // display name.
                if (metaStore.isAnyFlagged(this.state.channel)) {
                    metaStore.setFlagged(this.state.channel, false);
                    ChannelManager.instance.showMessage(this.activity, this.state.channel.getDisplayName() + ": " + OttApplication.getInstance().getString(R.string.player_menu_favorite_off_details), null);
                    break;
                }
                metaStore.setFlagged(this.state.channel, true);
                ChannelManager.instance.showMessage(this.activity, this.state.channel.getDisplayName() + ": " + OttApplication.getInstance().getString(R.string.player_menu_favorite_on_details), null);
                break;
            }

            case 43: {
                PlayerActivity playerActivity = this.state.activity;
                BrightnessOverlay.INSTANCE.showBrightnessMenu(playerActivity, playerActivity.getTopLayer(), null);
                break;
            }

            case 44:
                new ActivityController(this.state).showSourceMenu();
                break;

            case 45:
                this.state.activity.finish();
                break;

            case 46: {
                // Opens the apply widget for the first account from getAccounts(true). With no
                // accounts nothing happens.
                ProviderRepository.Account first = CollectionsKt.firstOrNull(ProviderRepository.INSTANCE.getAccounts(true));
                if (first != null) {
                    new ApplyProviderWidget(first, true, null, null, 12).setUpDialog(this.activity);
                }
                break;
            }

            case 47: {
                // getCurrentEpg is called with true here, unlike the false used by the EPG menu
                // and case 27.
                Epg stream = this.state.getCurrentEpg(true);
                if (stream != null) {
                    new EpgInfoOverlay(stream, true).setUpDialog(this.activity);
                }
                break;
            }

            case 48:
                new ActivityController(this.state).showSleepTimerMenu(this.state);
                break;

            case 49: {
                List modes = DisplayModeHelper.instance.getAvailableModes(this.activity);
                // The picker needs at least two modes and API 23, where Display.Mode exists.
                // Otherwise a not-supported message is shown.
                if (modes.size() >= 2 && Build.VERSION.SDK_INT >= 23) {
                    String title = OttApplication.getInstance().getString(R.string.use_fixed_screen_res);
                    BottomSheet sheet = new BottomSheet(title, null, false, 6);
                    // Modes are sorted ascending by DisplayModeComparator and then reversed, so
                    // the largest refresh rate times pixel count comes first. For example,
                    // 3840×2160 at 60 fps (497664000) is listed before 1920×1080 at 60 fps
                    // (124416000).
                    Iterator iterator = CollectionsKt.reversed(CollectionsKt.sortedWith(modes, new DisplayModeComparator<>())).iterator();
                    while (iterator.hasNext()) {
                        Display.Mode mode = (Display.Mode) iterator.next();
                        final class DisplayModeChosen extends Lambda implements Function0 {
                            @Override
                            public Object invoke() {
                                Window window = KeyHandler.this.activity.getWindow();
                                if (window != null) {
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    if (attributes != null) {
                                        // Choosing an item only sets preferredDisplayModeId on the
                                        // window attributes. Whether the display actually switches
                                        // is up to the system.
                                        attributes.preferredDisplayModeId = mode.getModeId();
                                        KeyHandler.this.activity.getWindow().setAttributes(attributes);
                                    }
                                }
                                return Unit.INSTANCE;
                            }

                            public DisplayModeChosen() {
                                super(0);
                            }
                        }
                        BottomSheet.addItem(sheet, mode.getPhysicalWidth() + "\u00d7" + mode.getPhysicalHeight() + ", " + mode.getRefreshRate() + " fps", 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new DisplayModeChosen(), 262142);
                    }
                    sheet.present(this.activity);
                    // The sheet path returns here, so it resets the hide timers itself. The
                    // unsupported path reaches the shared reset below through break.
                    this.activity.resetHideTimers(action.resetsHideTimers);
                    return true;
                }
                ChannelManager.instance.showMessage(this.activity, OttApplication.getInstance().getString(R.string.not_supported_by_device), null);
                break;
            }

            case 50: {
                PlayerActivity playerActivity = this.activity;
                Function0<Unit> openChannel = new OpenChannelAction(playerActivity, this.state.channel, null, null, null);
                // The parental lock applies only when restrictEditing is set, the isBusy check
                // passes and the lock is currently locked. Then openChannel goes to the unlock
                // dialog, wrapped in InvokeCallback, instead of running now.
                if (AppSettings.getFlag(AppSettings.restrictEditing, false, 1, null) && OttApplication.getInstance().isBusy()) {
                    ParentalLock lock = ParentalLock.INSTANCE;
                    if (lock.isLocked()) {
                        ChannelManager.instance.showMessage(playerActivity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
                        ParentalLock.showUnlockDialog(lock, playerActivity, false, new InvokeCallback(openChannel), 2);
                        break;
                    }
                }
                // In every other case the channel opens directly.
                openChannel.invoke();
                break;
            }

            case 51: {
                JustStartedRow source = new JustStartedRow(this.activity, null, 2);
                final class ChannelOpened extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o) {
                        Channel channel = (Channel) o;
                        PlayerActions.INSTANCE.launchPlayerAtChannel(KeyHandler.this.activity, channel, null);
                        return Unit.INSTANCE;
                    }

                    public ChannelOpened() {
                        super(1);
                    }
                }
                // Selecting a channel from the just-started row launches the player at that
                // channel.
                new SelectionDialog(source, null, new ChannelOpened(), 2).setUpDialog(this.activity);
                break;
            }

            case 52: {
                RecentChannelsCategory source = new RecentChannelsCategory(this.activity, null, 2);
                final class EpisodeOpened extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object o, Object o1) {
                        Channel channel = (Channel) o;
                        Episode episode = (Episode) o1;
                        // Already aired and still within the channel's archive: play the recording
                        if (episode.getStartMillis() > channel.getArchiveStart()) {
                            long end = episode.getEndMillis();
                            if (end < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                                PlayerActions.launchPlayer$default(PlayerActions.INSTANCE, KeyHandler.this.activity, channel, episode, null, 8);
                                return Unit.INSTANCE;
                            }
                        }
                        // Episodes that have not yet ended, or that start at or before the archive
                        // start, get the action sheet instead.
                        new ShowActionSheet(episode, KeyHandler.this.activity, null, 4).showOptions();
                        return Unit.INSTANCE;
                    }

                    public EpisodeOpened() {
                        super(2);
                    }
                }
                new SelectionDialog(source, new EpisodeOpened(), null, 4).setUpDialog(this.activity);
                break;
            }

            case 53: {
                BottomSheet sheet = new BottomSheet(OttApplication.getInstance().getString(R.string.cfg_video_effect), null, true, 2);
                for (Map.Entry<String, Function0<String>> entry : AppSettings.videoEffects.entrySet()) {
                    // The key names the effect passed to setBackgroundEffect. The label comes from
                    // calling the entry's Function0 while the sheet is built.
                    final String effect = entry.getKey();
                    final class EffectChosen extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            KeyHandler.this.activity.setBackgroundEffect(effect);
                            return Unit.INSTANCE;
                        }

                        public EffectChosen() {
                            super(0);
                        }
                    }
                    BottomSheet.addItem(sheet, entry.getValue().invoke(), 0, null, 0, null, false, false, null, null, null, null, null, false, null, null, null, null, null, new EffectChosen(), 262142);
                }
                sheet.present(this.activity);
                // Returns early like case 49, resetting the hide timers itself.
                this.activity.resetHideTimers(action.resetsHideTimers);
                return true;
            }

            case 54:
                AlertHelper.showMenu$default(AlertHelper.INSTANCE, this.activity, null, null, false, 14);
                break;

            case 55: {
                // Used when no gravity is given.
                int g = gravity != null ? gravity.intValue() : Gravity.CENTER;
                new ControlWidget(g, this.state).show();
                break;
            }

            default:
                // Ordinals without a case are reported as unhandled and leave the hide timers
                // alone.
                return false;
        }

        // Shared tail for the cases that break: resets the hide timers according to the action's
        // resetsHideTimers and reports the action as handled.
        this.activity.resetHideTimers(action.resetsHideTimers);
        return true;
    }

    public final void startVoiceRecognition() {
        // Voice search uses the same isBusy check as premium actions. delayMs is -1, so the
        // runnable is posted to the main handler without delay.
        if (OttApplication.getInstance().isBusy()) {
            long delayMs = -1L;
            VoiceSearchRunnable task = new VoiceSearchRunnable(null, null, null, this);
            if (delayMs <= 0L) {
                RequestScheduler.mainHandler.getValue().post(task);
            } else {
                RequestScheduler.mainHandler.getValue().postDelayed(task, delayMs);
            }
        } else {
            ChannelManager.instance.showMessage(this.state.activity, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
        }
    }
}
