/*
 * Snapshot of app state taken when a settings menu is opened for an activity. The label, icon and
 * predicate callbacks read it. Each flag is filled once in the constructor, so later changes to
 * settings or app state are not seen until a new context is built. The non-final flags, onDismiss,
 * selectedProvider and the extras map stay open for callers to change.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.actions.ChannelManager;
import app.playback.ProviderRepository;
import app.player3.AppState;
import app.player3.OttApplication;

public final class ProviderContext {
    public final Activity activity;
    public final List<ProviderOptions> providers;
    public boolean isDefault;
    public boolean isEnabled;
    public final boolean isLocked;
    public boolean isBelowThreshold;
    public boolean isAboveThreshold;
    public boolean hasCapability;
    public final boolean isHidden;
    public Function0<Unit> onDismiss;
    public boolean hasPendingAction;
    public ProviderOptions selectedProvider;
    public final ConcurrentHashMap<String, Object> extras = new ConcurrentHashMap<>();

    public ProviderContext(Activity activity) {
        super();
        this.activity = activity;
        this.providers = new ArrayList<>();
        boolean isBusy = OttApplication.getInstance().isBusy();
        this.hasCapability = isBusy;
        AppSettings thresholdPref = AppSettings.thresholdPref;
        // Both threshold flags read the same setting. A value of -2 sets only isBelowThreshold, 3
        // sets only isAboveThreshold, and 0 leaves both false.
        boolean belowThreshold = AppSettings.getInt(thresholdPref, false, 1, null) < 0;
        this.isBelowThreshold = belowThreshold;
        boolean aboveThreshold = AppSettings.getInt(thresholdPref, false, 1, null) > 0;
        this.isAboveThreshold = aboveThreshold;
        // isEnabled holds the touch-mode latch result, which TvGuideDisabledProvider reads.
        boolean touchMode = ChannelManager.instance.latchTouchMode(null);
        this.isEnabled = touchMode;
        boolean hideDetails = AppSettings.getBoolean(AppSettings.hideDetailsPref, false, 1, null);
        this.isDefault = hideDetails;
        // isLocked holds the login state, which TvGuideEnabledProvider reads, and isHidden holds
        // whether any accounts are active.
        boolean isLoggedIn = AppState.isLoggedIn;
        this.isLocked = isLoggedIn;
        boolean hasActiveAccounts = ProviderRepository.INSTANCE.hasActiveAccounts();
        this.isHidden = hasActiveAccounts;
    }
}
