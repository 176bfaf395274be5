/*
 * Builds and shows a dialog for choosing a relative seek offset in whole minutes. offsetMinutes is
 * the shared state: SeekKeyListener changes it and redraws the status, and SeekOkClickListener
 * hands it to onOk. The four step buttons get listeners built from this instance. show does not
 * reset offsetMinutes, and statusView is set only inside show, so tempUpdateStatus may run only
 * after show.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.appbar.AppDialog;
import app.channelmenu.ClickDispatcherAlt;
import app.channelmenu.ViewClickRouter;
import app.player3.ViewClickHandler;
import app.settings.AppSettings;
import wl.beast.reloaded.R;

public final class SeekDialog {
    public int offsetMinutes;
    public TextView statusView;

    public final void show(Activity activity, Function1<? super Integer, Unit> onOk) {
        final AppDialog dialog = new AppDialog(activity, 0);
        // With dimming disabled, FLAG_DIM_BEHIND is cleared from the window.
        if (AppSettings.getBoolean(AppSettings.DISABLE_DIALOG_DIM, false, 1, null)) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // The feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is cancelable, so back closes it without calling onOk.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.manual_seek_widget);
        View layout = dialog.findViewById(R.id.minus1);
        View layout2 = dialog.findViewById(R.id.minus10);
        View plus1 = dialog.findViewById(R.id.plus1);
        View plus10 = dialog.findViewById(R.id.plus10);
        this.statusView = (TextView) dialog.findViewById(R.id.status);
        View ok = dialog.findViewById(R.id.ok);
        tempUpdateStatus();
        layout.setOnClickListener(new ViewClickRouter(this, 2));
        layout2.setOnClickListener(new ViewClickHandler(this, 2));
        plus1.setOnClickListener(new ClickDispatcherAlt(this, 2));
        plus10.setOnClickListener(new app.channelmenu.ActionClickListener(this, 2));
        ok.setOnClickListener(new SeekOkClickListener(this, onOk, dialog));
        ok.setOnKeyListener(new SeekKeyListener(this));
        // Focus starts on OK, whose key listener turns D-pad presses into offset steps.
        ok.requestFocus();
        dialog.show();
    }

    @SuppressLint({"SetTextI18n"})
    public final void tempUpdateStatus() {
        // Sign and magnitude are formatted separately, because / and % on a negative value would
        // give negative parts. For example, -75 gives a U+2212 minus sign followed by 1:15:00.
        int absVal = Math.abs(this.offsetMinutes);
        this.statusView.setText((this.offsetMinutes < 0 ? "\u2212" : "") + String.format("%d:%02d:00", new Object[]{Integer.valueOf(absVal / 60), Integer.valueOf(absVal % 60)}));
    }
}
