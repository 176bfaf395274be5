/*
 * Dialog that refuses to show while its request id is already in the owning BaseActivity's
 * requestCodes set, and records the id there once it shows. show also stops when the activity is
 * finishing or the dialog is already up. Dismissal removes the id, optionally drops the lifecycle
 * listener keyed by that id, and then runs the dismiss callback. Owners that are not a
 * BaseActivity skip all id tracking.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;

import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListSet;

import app.brightness.ActivityState;
import app.brightness.BaseActivity;

public final class GuardedDialog extends Dialog {
    public final Function0<Unit> onDismissCallback;
    public final Activity owner;
    public final int requestId;
    /**
     * When true, dismissal also removes the lifecycle listener registered under the string form of
     * this request id.
     */
    public boolean removeOnDismiss;

    public GuardedDialog(Activity owner, int requestId, Function0<Unit> onDismissCallback) {
        super(owner);
        this.owner = owner;
        this.requestId = requestId;
        this.onDismissCallback = onDismissCallback;
    }

    /**
     * The id is removed before the callback runs, so a later show with the same id can proceed
     * even if the callback throws.
     */
    public final void onDismissed() {
        Activity owner = this.owner;
        Object match = null;
        BaseActivity activity;
        if (owner instanceof BaseActivity) {
            activity = (BaseActivity) owner;
        } else {
            activity = null;
        }
        if (activity != null) {
            ConcurrentSkipListSet<Integer> requestCodes = activity.requestCodes;
            if (requestCodes != null) {
                requestCodes.remove(requestId);
            }
        }
        if (removeOnDismiss && activity != null) {
            // Listener keys are strings, so the id is compared in text form: request id 42 matches
            // the key "42". Only the first match is removed.
            String key = String.valueOf(requestId);
            Iterator<Pair<String, Function1<ActivityState, Unit>>> iterator = activity.lifecycleListeners.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                if (Intrinsics.areEqual(((Pair) entry).getFirst(), key)) {
                    match = entry;
                    break;
                }
            }
            Pair pair = (Pair) match;
            if (pair != null) {
                activity.lifecycleListeners.remove(pair);
            }
        }
        Function0<Unit> callback = this.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void show() {
        Activity owner = this.owner;
        BaseActivity activity;
        if (owner instanceof BaseActivity) {
            activity = (BaseActivity) owner;
        } else {
            activity = null;
        }
        ConcurrentSkipListSet<Integer> requestCodes;
        // An id that is already present means a dialog with this id is tracked as shown, so this
        // call does nothing.
        if (activity != null && (requestCodes = activity.requestCodes) != null && requestCodes.contains(requestId)) {
            return;
        }
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (isShowing()) {
            return;
        }
        if (activity != null) {
            ConcurrentSkipListSet<Integer> codes = activity.requestCodes;
            if (codes != null) {
                // The id is recorded before the listeners are set and the dialog appears, so a
                // second show with the same id is blocked.
                codes.add(requestId);
            }
        }
        setOnDismissListener(new DismissListener(this));
        setOnCancelListener(new CancelListener(this));
        super.show();
    }
}
