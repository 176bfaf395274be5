/*
 * Gates actions behind a four-digit restricted code stored in AppSettings. The code is cached in a
 * lazy that promptCodeChange replaces when a new code is saved. isLocked compares that code with
 * the default and checks how long ago unlockedAt was set. requireUnlock and
 * requireUnlockForPlayback either run the action at once or show the unlock dialog, whose
 * ConditionalScheduler is handed the action.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.settings.AppSettings;

import android.app.Activity;

import wl.beast.reloaded.R;

import app.ui2.TextInputDialog;

public final class ParentalLock {
    /**
     * Millisecond timestamp checked in isLocked; a value of 0 makes isLocked report locked
     * whenever a non-empty, non-default code is set.
     */
    public static long unlockedAt;
    public static final ParentalLock INSTANCE = new ParentalLock();
    /**
     * Not final, because promptCodeChange swaps in a new lazy after saving a code; readers must
     * call code.getValue() each time instead of keeping the string.
     */
    public static Lazy<String> code = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return AppSettings.getString(AppSettings.restrictedCode, false, 1, null);
        }
    });
    public static final Lazy<String> defaultCode = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return AppSettings.restrictedCode.defaultValue();
        }
    });

    public final void promptCodeChange(final Activity activity, final int lengthenBy, final Function0<Unit> action) {
        String string = app.player3.OttApplication.getInstance().getString(R.string.cfg_set_restricted_code);
        TextInputDialog dialog = new TextInputDialog(string, true, false, 4);
        TextInputDialog.setValue(dialog, code.getValue(), null, 2);
        dialog.display(activity, null, new Function1() {
            @Override
            public Object invoke(Object value) {
                String newValue = (String) value;
                // Only exactly four characters that pass Digits.isDigits are accepted; anything
                // else shows an error message containing the rejected value.
                if (newValue.length() == 4 && app.text.Digits.isDigits(newValue)) {
                    AppSettings.store.put(AppSettings.restrictedCode, newValue);
                    ParentalLock.code = kotlin.LazyKt.lazy(new ConstantSupplier(newValue));
                    // Resetting unlockedAt makes the new code apply at once instead of reusing the
                    // previous unlock window.
                    ParentalLock.unlockedAt = 0L;
                    if (action != null) {
                        action.invoke();
                    }
                } else {
                    app.actions.ChannelManager.instance.showMessage(activity,
                            app.player3.OttApplication.getInstance().getString(R.string.cfg_set_restricted_code) + ": " + newValue + ": "
                            + app.player3.OttApplication.getInstance().getString(R.string.error_occurred), null);
                    // offer another attempt after a short delay
                    if (1 <= lengthenBy && lengthenBy < 3) {
                        // Retries are offered only when lengthenBy is 1 or 2; the 1.5 seconds are
                        // converted to milliseconds, and a non-positive delay posts the retry
                        // immediately.
                        long delay = app.http.JsonUtils.secondsToMillis(1.5);
                        RetryRunnable retry = new RetryRunnable(null, null, null, activity, lengthenBy, action);
                        if (delay <= 0L) {
                            app.http.RequestScheduler.mainHandler.getValue().post(retry);
                        } else {
                            app.http.RequestScheduler.mainHandler.getValue().postDelayed(retry, delay);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final boolean isLocked() {
        String current = app.http.JsonUtils.nullIfEmpty(code.getValue());
        boolean locked = false;
        // An empty code or one equal to the default never locks. Example: with durationPref 5 and
        // unlockedAt = T, the test is T + 300000 < now, so it locks once more than five minutes
        // have passed on the offset clock.
        if (current != null && !Intrinsics.areEqual(code.getValue(), defaultCode.getValue())) {
            // the unlock stays valid for the configured number of minutes
            if (unlockedAt + (long) ((double) 60000L * AppSettings.getLong(AppSettings.durationPref, false, 1, null))
                    < System.currentTimeMillis() + app.http.RequestScheduler.clockOffsetMs) {
                locked = true;
            }
        }
        return locked;
    }

    public final void requireUnlock(Activity activity, final Function0<Unit> action) {
        if (isLocked()) {
            showUnlockDialog(this, activity, false, new Function0() {
                @Override
                public Object invoke() {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            }, 2);
        } else {
            action.invoke();
        }
    }

    public final void requireUnlockForPlayback(Activity activity, final Function0<Unit> action) {
        // Prompts only when the lock is active, accessActivePref is on and the application reports
        // busy; in every other case the action runs immediately.
        if (isLocked() && AppSettings.getBoolean(AppSettings.accessActivePref, false, 1, null)) {
            if (app.player3.OttApplication.getInstance().isBusy()) {
                showUnlockDialog(this, activity, false, new Function0() {
                    @Override
                    public Object invoke() {
                        action.invoke();
                        return Unit.INSTANCE;
                    }
                }, 2);
                return;
            }
        }
        action.invoke();
    }

    public static void showUnlockDialog(ParentalLock parentalLock, Activity activity, boolean strict, Function0 action, int mask) {
        // Mask bit 2 forces strict to true; both callers pass 2, so the shown calls always build a
        // strict dialog.
        boolean resolvedStrict = (mask & 2) != 0 ? true : strict;
        new app.ui2.NumberInputDialog(null, R.string.ch_restricted_unlock, new ConditionalScheduler(resolvedStrict, action), 1).setUpDialog(activity);
    }
}
