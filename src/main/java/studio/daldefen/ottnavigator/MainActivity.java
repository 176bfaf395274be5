/*
 * Hosts the main HomeFragment player and passes system events to it. onCreate builds the fragment,
 * gives it auto-open channel, time and VOD values from the intent extras, places it in the content
 * view and keeps it through a weak reference. getActivePlayer returns the fragment only while it
 * passes several state checks; the back, ready and key handlers all act through that result. The
 * static portrait flag follows configuration changes only when the rotation setting allows
 * rotation.
 */
package studio.daldefen.ottnavigator;

import kotlin.Lazy;
import kotlin.Pair;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.actions.ChannelManager;
import app.actions.DisplayConstants;
import app.brightness.BaseActivity;
import app.brightness.BaseFragment;
import kotlin.LazyKt;
import app.http.RequestScheduler;
import app.player3.AppState;
import app.player3.AttachedViewRunnable;
import app.player3.FlagsHolder;
import app.player3.HomeFragment;
import app.player3.OttApplication;
import app.settings.AppSettings;

import java.lang.ref.WeakReference;


import wl.beast.reloaded.R;

public final class MainActivity extends BaseActivity {
    public static final MainActivity Companion = null;
    /**
     * Kotlin's lazy runs RotationCheck once, on the first read, so later changes to the setting
     * are not seen by this value.
     */
    public static final Lazy<Boolean> rotationAllowed = LazyKt.lazy(RotationCheck.INSTANCE);
    public static boolean portrait;
    /**
     * Wall-clock time, shifted by RequestScheduler.clockOffsetMs, of the last back press that
     * showed the exit hint; it is zero until then.
     */
    public long lastBackPressTime;
    public WeakReference<HomeFragment> playerRef;

    @Override
    public String getScreenName() {
        return DisplayConstants.eighteenthKey.getValue();
    }

    public final HomeFragment getActivePlayer() {
        WeakReference<HomeFragment> weakReference = this.playerRef;
        HomeFragment homeFragment = weakReference == null ? null : weakReference.get();
        // Returns null when the reference was cleared or the fragment fails any check on E(), C,
        // e_3 or D; callers take null to mean there is no usable player.
        if (homeFragment == null || !homeFragment.E() || homeFragment.C || !(homeFragment.e_3 >= 7) || homeFragment.D) {
            return null;
        }
        return homeFragment;
    }

    public static final boolean isRotationAllowed() {
        return rotationAllowed.getValue();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isRotationAllowed()) {
            return;
        }
        int i = newConfig.orientation;
        // In Configuration, orientation 1 is portrait and 2 is landscape; any other value leaves
        // the flag unchanged.
        if (i == 1) {
            portrait = true;
        } else if (i != 2) {
        } else {
            portrait = false;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isRotationAllowed()) {
            // The user's rotation preference decides. The portrait flag starts true and is
            // corrected by the next configuration change.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            portrait = true;
        }
        HomeFragment homeFragment = new HomeFragment();
        // True only when there is no saved-state bundle, that is, on a first creation rather than
        // a restore.
        homeFragment.returning = bundle == null;
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        String string = extras == null ? null : extras.getString("_auto_open_ch_id");
        if (string != null) {
            homeFragment.externalTag = string;
            Bundle extras2 = getIntent() == null ? null : getIntent().getExtras();
            long j = extras2 == null ? 0L : extras2.getLong("_auto_open_vid_from");
            Bundle extras3 = getIntent() == null ? null : getIntent().getExtras();
            long j2 = extras3 == null ? 0L : extras3.getLong("_auto_open_vid_pos");
            // Both values default to 0 when absent, and the pair is stored only when both are
            // positive. For example, from=0 and pos=5000 store nothing.
            if (j > 0 && j2 > 0) {
                homeFragment.timeOffsetPair = new Pair<>(j, j2);
            }
        }
        // The VOD id is read separately from the channel id, so one intent can set both.
        Bundle extras4 = getIntent() != null ? getIntent().getExtras() : null;
        String string2 = extras4 != null ? extras4.getString("_auto_open_vod_id") : null;
        if (string2 != null) {
            homeFragment.cachedText = string2;
        }
        FragmentManager fragmentManager = n();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.e(android.R.id.content, homeFragment);
        transaction.c();
        // Held weakly; getActivePlayer treats a cleared reference as no player.
        this.playerRef = new WeakReference<>(homeFragment);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // search key starts voice search
        if (i != KeyEvent.KEYCODE_SEARCH) {
            // Every other key gets the default handling.
            return super.onKeyDown(i, keyEvent);
        }
        // Without speech support, the search key falls back to the default handling.
        if (!ChannelManager.speechAvailable.getValue()) {
            return super.onKeyDown(i, keyEvent);
        }
        // When isBusy is false, the premium message is shown and the key is consumed without
        // starting recognition.
        if (!OttApplication.getInstance().isBusy()) {
            ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.feature_requires_premium), null);
            return true;
        }
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        try {
            // 1009 is the request code that the recognition result comes back with. If no activity
            // can handle the intent, a message is shown instead and the key is still consumed.
            startActivityForResult(intent, 1009);
        } catch (ActivityNotFoundException unused) {
            ChannelManager.instance.showMessage(this, DisplayConstants.thirtyFourthKey.getValue(), null);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Settings are refreshed only when not logged in and the 8 bit of FlagsHolder.flags is
        // set.
        if (!AppState.isLoggedIn && (FlagsHolder.flags & 8) == 8) {
            OttApplication.getSettings().refresh();
        }
    }

    @Override
    public void onBackPressed() {
        WeakReference<Fragment> weakReference;
        HomeFragment activePlayer = getActivePlayer();
        Fragment dialog = null;
        if (activePlayer != null && (weakReference = activePlayer.dialogRef) != null) {
            dialog = weakReference.get();
        }
        if (dialog instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) dialog;
            View view;
            // an open dialog gets the key first while it is shown
            boolean shown = baseFragment.E() && !baseFragment.C && (view = baseFragment.I) != null && view.getWindowToken() != null && baseFragment.I.getVisibility() == View.VISIBLE;
            // The dialog consumes the press only if onBackPressed returns true. On false the press
            // goes on to the player.
            if (shown && baseFragment.onBackPressed()) {
                return;
            }
        }
        HomeFragment activePlayer2 = getActivePlayer();
        if (activePlayer2 != null) {
            // The player's handler runs on every press the dialog does not consume, and it does
            // not stop the exit logic below.
            activePlayer2.handleBackPressed();
        }
        // With blockBackExit on and isBusy true, the press ends here, so back never closes the
        // activity.
        if (AppSettings.getBoolean(AppSettings.blockBackExit, false, 1, null)) {
            if (OttApplication.getInstance().isBusy()) {
                return;
            }
        }
        long j = this.lastBackPressTime;
        // Exit needs two presses within 2000 ms. With a stored 10000, a press at 11500 exits
        // because 12000 is not below 11500. A press at 12500 shows the hint again and stores
        // 12500.
        if (j + 2000 < System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
            ChannelManager.instance.showMessage(this, OttApplication.getInstance().getString(R.string.press_back_once_more_to_exit), null);
            this.lastBackPressTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onReady() {
        HomeFragment activePlayer = getActivePlayer();
        if (activePlayer == null) {
            return;
        }
        // Does nothing without an active player; otherwise settings are refreshed before the
        // runnable is queued.
        OttApplication.getSettings().refresh();
        View view = activePlayer.I;
        // delay is always -1, so the runnable is always posted to the main handler without a
        // delay.
        long delay = Integer.valueOf(-1).longValue();
        WeakReference<View> reference = new WeakReference<>(view);
        AttachedViewRunnable runnable = new AttachedViewRunnable(null, reference, null, activePlayer);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(runnable);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(runnable, delay);
        }
    }
}
