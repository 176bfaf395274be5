/*
 * Base for dialogs built on GuardedDialog. A subclass supplies a layout id, may override
 * handleAction, fillsScreen, onDismissed and allowsBackDismiss, and calls setUpDialog. That call
 * creates the dialog, styles its window, inflates the layout, adds an optional brightness overlay
 * and installs a DialogKeyListener. The dialog field is null until setUpDialog runs, so getDialog,
 * scheduleCheck and dismissIfShowing only work after it.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.actions.ChannelManager;
import app.background.tasks.TaskScheduler;
import app.brightness.BrightnessOverlay;
import app.http.RequestScheduler;
import app.settings.ErrorOption;



import java.lang.ref.WeakReference;


public abstract class BaseDialog {
    public final int themeRes;
    /**
     * Shared with DialogKeyListener, which offers every key to this guard first and stops there if
     * the guard consumes it.
     */
    public final ChannelManager.KeyRepeatGuard keyHandler = new ChannelManager.KeyRepeatGuard();

    public GuardedDialog dialog;
    public boolean immersive;

    public BaseDialog(int themeRes) {
        this.themeRes = themeRes;
    }

    public abstract int getLayoutId();

    public void setUpDialog(final Activity activity) {
        this.immersive = ChannelManager.instance.isMainActivityReady(activity);

        final class DismissCallback extends Lambda implements Function0 {
            DismissCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BaseDialog.this.onDismissed();
                return Unit.INSTANCE;
            }
        }
        // The dismiss callback routes to onDismissed, so subclasses react to dismissal by
        // overriding that method rather than setting their own listener.
        this.dialog = new GuardedDialog(activity, themeRes, new DismissCallback());
        // If any window step in this block throws, the error is reported and the later steps in
        // the block are skipped, but setup still goes on to setContentView.
        try {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }

            Window window3 = getDialog().getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
            // ApplyProviderWidget dialogs cannot be cancelled; every other subclass can.
            getDialog().setCancelable(!(this instanceof ApplyProviderWidget));
            // The feature must precede setContentView.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

            ChannelManager.instance.applyWindowPadding(getDialog().getWindow());
        } catch (Exception ex) {
            RequestScheduler.INSTANCE.reportError(ex, null);
        }
        getDialog().setContentView(getLayoutId());

        // Dims the dialog with a black overlay when the brightness value is below 1.
        Dialog suspendAction = getDialog();
        Number brightness = BrightnessOverlay.brightnessValue;
        if (brightness != null) {
            float floatValue = brightness.floatValue();
            // Example: a brightness of 0.4 adds a full-size black view with alpha 0.4 over the
            // content; a null value, or 1.0 and above, adds nothing.
            if (!(floatValue >= 1.0F)) {
                View element = new View(activity);
                element.setBackgroundColor(Color.BLACK);
                element.setAlpha(floatValue);
                suspendAction.addContentView(element, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        // With the default fillsScreen, every subclass except ApplyProviderWidget gets a window
        // stretched to match the parent in both directions.
        if (fillsScreen()) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        getDialog().setOnKeyListener(new DialogKeyListener(this));
    }

    public boolean fillsScreen() {
        return !(this instanceof ApplyProviderWidget);
    }

    /**
     * By default no mapped action is handled; DialogKeyListener dismisses the dialog only when an
     * override returns true.
     */
    public boolean handleAction(ErrorOption action) {
        return false;
    }

    public void onDismissed() {
    }

    /**
     * Returns the dialog created by setUpDialog, or null before that call.
     */
    public final GuardedDialog getDialog() {
        final GuardedDialog dialog2 = this.dialog;
        if (dialog2 != null) {
            return dialog2;
        }
        return null;
    }

    public boolean allowsBackDismiss() {
        return true;
    }

    /**
     * Schedules a DelayedDismissAction only for a positive delay and only while the dialog is
     * showing, so a delay of 0 or -1 schedules nothing. The weak reference lets this object be
     * garbage collected while the task is pending.
     */
    public final void scheduleCheck(Number delaySeconds) {
        if (delaySeconds.intValue() > 0) {
            if (getDialog().isShowing()) {
                TaskScheduler.INSTANCE.schedule(delaySeconds, new DelayedDismissAction(new WeakReference<>(this), delaySeconds));
            }
        }
    }

    public final void dismissIfShowing() {
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }
}
