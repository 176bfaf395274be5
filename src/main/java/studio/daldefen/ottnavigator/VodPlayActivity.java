/*
 * Plays a VOD stream full screen through a VodPlayController built in onCreate. The player is
 * created in onResume when none exists and released in onStop, so each return after a stop builds
 * a new one. A pause only halts playback and the handler and reports the watched position. Held
 * seek keys build up one pending seek, while confirm, play/pause and stop keys go to the
 * controller. Back closes the menu first, then the HUD, and only then leaves the screen.
 */
package studio.daldefen.ottnavigator;

import a5.w1_2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.player3.PendingSeekRunnable;

import app.actions.DisplayConstants;
import app.actions.KeyCodes;
import app.actions.Hash;
import app.brightness.BaseActivity;
import app.brightness.BrightnessOverlay;
import app.brightness.PausableHandler;
import app.content.Expiry;
import app.http.RequestScheduler;
import app.player.PlayerFactory;
import app.player3.PlayerListener;
import app.player3.PlayerListener2;
import app.player3.PlayerMenu;
import app.player3.PauseClick;
import app.player3.PauseEnabled;
import app.player3.PauseTitle;
import app.player3.VodPlayController;
import app.http.JsonUtils;
import player2.DisplayModeHelper;

import java.lang.ref.WeakReference;

import wl.beast.reloaded.R;

public final class VodPlayActivity extends BaseActivity {
    /**
     * Null until onCreate runs; every lifecycle and key handler checks it before use.
     */
    public VodPlayController controller;

    @Override
    public String getScreenName() {
        return DisplayConstants.sixteenthKey.getValue();
    }

    @Override
    public boolean isPlayerScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vod_play_screen);
        VodPlayController vodPlayController = new VodPlayController(this);
        vodPlayController.inflater = LayoutInflater.from(this);
        vodPlayController.handler = new PausableHandler(this);
        vodPlayController.streamInfo = vodPlayController.new StreamInfo();
        vodPlayController.hudViews = vodPlayController.new HudViews();
        // Each new activity replaces the static reference with its own controller's stream info.
        Hash.activityRef = new WeakReference<>(vodPlayController.getStreamInfo());
        // The first ProgressTicker is posted on the pausable handler one second after creation.
        vodPlayController.handler.postDelayed(vodPlayController.new ProgressTicker(), 1000L);
        this.controller = vodPlayController;
    }

    @Override
    public void onResume() {
        super.onResume();
        VodPlayController vodPlayController = this.controller;
        if (vodPlayController != null) {
            // Undoes the setPaused(true) call made in onPause.
            vodPlayController.handler.setPaused(false);
            w1_2 player = vodPlayController.player;
            // No player means a first start or a return after onStop; otherwise only x(true) is
            // called on the existing player.
            if (player == null) {
                Activity activity = vodPlayController.activity;
                FrameLayout videoFrame = vodPlayController.getHudViews().playHolder;
                // Any saved screen brightness is applied to the window before the player is built.
                Number brightness = BrightnessOverlay.lastBrightness;
                if (brightness != null) {
                    float floatValue = brightness.floatValue();
                    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                    attributes.screenBrightness = floatValue;
                    activity.getWindow().setAttributes(attributes);
                }
                Number dimLevel = BrightnessOverlay.brightnessValue;
                if (dimLevel != null) {
                    float floatValue = dimLevel.floatValue();
                    // A level of 1.0 or more means no dimming, so the overlay is set only below 1.
                    if (!(floatValue >= 1.0F)) {
                        BrightnessOverlay.INSTANCE.setOverlayAlpha(activity, videoFrame, floatValue);
                    }
                }
                // The player and track selector come from one bundle. Listeners and the surface
                // are attached only to a non-null player, and prepareAndPlay(true) runs either
                // way.
                PlayerFactory.PlayerBundle createPlayer = PlayerFactory.INSTANCE.createPlayer(vodPlayController.activity, null, false, false);
                w1_2 newPlayer = createPlayer.player;
                vodPlayController.player = newPlayer;
                vodPlayController.trackSelector = createPlayer.trackSelector;
                if (newPlayer != null) {
                    newPlayer.m(new PlayerListener(vodPlayController));
                }
                w1_2 player2 = vodPlayController.player;
                if (player2 != null) {
                    player2.n(new PlayerListener2(vodPlayController));
                }
                w1_2 player3 = vodPlayController.player;
                if (player3 != null) {
                    player3.e0(vodPlayController.getHudViews().surfaceView);
                }
                vodPlayController.prepareAndPlay(true);
            } else {
                player.x(true);
            }
            // Runs after both branches, so the HUD is called with false on every resume.
            vodPlayController.showHud(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        VodPlayController vodPlayController = this.controller;
        if (vodPlayController != null) {
            vodPlayController.handler.setPaused(true);
            w1_2 player = vodPlayController.player;
            if (player != null) {
                // Counterpart of the x(true) call in onResume; the watched position is reported on
                // every pause, even when there is no player.
                player.x(false);
            }
            VodPlayController.reportWatchedPosition$default(vodPlayController, null, 1);
        }
    }

    @Override
    public void onStop() {
        VodPlayController vodPlayController = this.controller;
        if (vodPlayController != null) {
            w1_2 player = vodPlayController.player;
            if (player != null) {
                player.J(false);
            }
            w1_2 player2 = vodPlayController.player;
            if (player2 != null) {
                player2.r();
            }
            // Clearing the field makes the next onResume build a new player.
            vodPlayController.player = null;
        }
        // The display mode is restored whether or not a controller exists, before the superclass
        // stops.
        DisplayModeHelper.instance.restorePreferredMode(this);
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        VodPlayController vodPlayController = this.controller;
        // Seek keys act only while the menu list is hidden; otherwise they get the default
        // handling.
        if (vodPlayController != null && vodPlayController.getHudViews().menuList.getVisibility() != View.VISIBLE) {
            int step = 0;
            switch (i) {
                // seek backward
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_BUTTON_L2:
                case KeyEvent.KEYCODE_F7:
                case KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD:
                    // Backward steps are -1 for the first 15 repeats and -2 after that.
                    step = -(keyEvent.getRepeatCount() < 15 ? 1 : 2);
                    break;
                // seek forward, faster while the key is held
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_BUTTON_R2:
                case KeyEvent.KEYCODE_F9:
                case KeyEvent.KEYCODE_MEDIA_STEP_FORWARD:
                    // Forward steps are 1 below 15 repeats, 3 from 15 to 39 and 5 from 40 on.
                    step = keyEvent.getRepeatCount() < 15 ? 1 : keyEvent.getRepeatCount() < 40 ? 3 : 5;
                    break;
            }
            if (step != 0) {
                vodPlayController.isSeeking = true;
                Expiry pending = vodPlayController.expiry;
                // Steps add up in one pending Expiry that keeps the time of the first press. For
                // example, a pending count of 4 plus a step of -1 gives 3 with the same timestamp,
                // and a total of 0 clears the pending seek.
                long startTime = pending != null ? pending.timestamp : System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
                int steps = step + (pending != null ? pending.count : 0);
                Expiry next = steps == 0 ? null : new Expiry(steps, startTime);
                vodPlayController.expiry = next;
                // The slider position is the adjusted position plus the pending offset, divided by
                // lastPosition; the floor of 1 keeps the divisor from being zero.
                vodPlayController.getHudViews().seekSlider.setPosition((float) (vodPlayController.getAdjustedPosition() + (next != null ? JsonUtils.expiryOffset(next) : 0L)) / Math.max(1L, vodPlayController.getStreamInfo().lastPosition));
                vodPlayController.showHud(true);
                // Each seek key press posts another PendingSeekRunnable one second later.
                vodPlayController.handler.postDelayed(new PendingSeekRunnable(vodPlayController), 1000L);
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        VodPlayController vodPlayController = this.controller;
        if (vodPlayController != null && vodPlayController.getHudViews().menuList.getVisibility() != View.VISIBLE) {
            // Confirm keys open the menu on key up, and only while the menu list is hidden.
            if (KeyCodes.confirmKeys.contains(i)) {
                VodPlayController.showMenu$default(vodPlayController, null, 1);
                return true;
            }
            // play / pause keys
            if (i == KeyEvent.KEYCODE_BUTTON_START || i == KeyEvent.KEYCODE_MEDIA_PLAY || i == KeyEvent.KEYCODE_MEDIA_PAUSE || i == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                PlayerMenu menu = vodPlayController.menuBuilder;
                PauseClick toggle = new PauseClick(menu);
                new PauseEnabled(menu);
                new PauseTitle(menu);
                // Only the toggle built from the menu is invoked to switch between play and pause.
                toggle.invoke();
                return true;
            }
            // stop key
            if (i == KeyEvent.KEYCODE_MEDIA_STOP) {
                // It closes the player screen.
                vodPlayController.activity.finish();
                return true;
            }
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public void onBackPressed() {
        VodPlayController vodPlayController = this.controller;
        boolean handled = false;
        if (vodPlayController != null) {
            // Back hides the menu list if it is visible, otherwise the HUD layer; only when
            // neither is visible does the activity handle back itself.
            if (vodPlayController.getHudViews().menuList.getVisibility() == View.VISIBLE) {
                vodPlayController.getHudViews().menuList.setVisibility(View.GONE);
                handled = true;
            } else if (vodPlayController.getHudViews().hudLayer.getVisibility() == View.VISIBLE) {
                vodPlayController.getHudViews().hudLayer.setVisibility(View.GONE);
                handled = true;
            }
        }
        if (!handled) {
            super.onBackPressed();
        }
    }
}
