/*
 * Does one of two jobs depending on the constructor used: copies one stream into another through a
 * buffer borrowed from a Holder, or builds and shows a one-hand playback control dialog. In
 * copyWithBuffer the buffer is borrowed with get, filled and drained in a loop, and handed back
 * with setValue. In show, value positions the control block and each button is wired to a listener
 * that receives this widget or the dialog.
 */
package app.io;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.channelmenu.ActionClickListener2;
import app.channelmenu.DialogClickListener;
import app.channelmenu.MultiClickListener;
import app.channelmenu.SettingsClickListener;

import app.player3.ClickHandler;

import app.ui2.ClickAction;
import app.ui2.DismissAndOpenClickListener;
import app.ui2.NoOpClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import player2.PlaybackController;

import wl.beast.reloaded.R;

/**
 * The constructor chosen fixes what context holds: copyWithBuffer works only with a buffer Holder
 * and show only with a PlaybackController, and the other call fails with ClassCastException.
 */
public class ControlWidget {
    public final Object context;
    /**
     * Holds either the chunk size used by copyWithBuffer or the gravity flags that show applies to
     * the control block.
     */
    public final int value;

    /**
     * Copying always uses 16384-byte chunks with this constructor.
     */
    public ControlWidget(Holder<byte[]> audioSetting) {
        this.value = 16384;
        this.context = audioSetting;
    }

    public ControlWidget(int gravity, PlaybackController playerActivity) {
        this.value = gravity;
        this.context = playerActivity;
    }

    /**
     * Copies until end of stream and returns the byte count without closing either stream; for
     * example, a 40000-byte input may come as reads of 16384, 16384 and 7232 bytes, then -1,
     * returning 40000.
     */
    public long copyWithBuffer(InputStream inputStream, OutputStream outputStream) throws IOException {
        int read;
        // The borrowed buffer goes back to the Holder in the finally block, so it is returned even
        // when read or write throws.
        byte[] buffer = ((Holder<byte[]>) this.context).get(value);
        long j = 0L;
        try {
            while (true) {
                read = inputStream.read(buffer, 0, value);
                if (read == -1) {
                    return j;
                }
                // read may fill less than the whole buffer, so only the bytes actually read are
                // written.
                outputStream.write(buffer, 0, read);
                j += read;
            }
        } finally {
            ((Holder<byte[]>) this.context).setValue(buffer);
        }
    }

    public void show() {
        // The dialog is attached to the controller's activity.
        Dialog dialog = new Dialog(((PlaybackController) this.context).activity);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing dimming leaves the screen behind the dialog undarkened.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setCancelable(true);
        // Android requires window features to be requested before setContentView, or it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.one_hand_control_widget);
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // The transparent window covers the whole screen, so click_catcher can receive taps
            // outside the controls.
            window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        View clickCatcher = dialog.findViewById(R.id.click_catcher);
        if (clickCatcher != null) {
            clickCatcher.setOnClickListener(new ClickHandler(dialog, 3));
        }

        View controlBlock = dialog.findViewById(R.id.div_control_block);
        if (controlBlock != null) {
            ViewGroup.LayoutParams htLayoutParams = controlBlock.getLayoutParams();
            // The cast assumes the block sits in a FrameLayout; any other parent throws
            // ClassCastException.
            FrameLayout.LayoutParams htPlaybackControlsLayoutParams = (FrameLayout.LayoutParams) htLayoutParams;
            htPlaybackControlsLayoutParams.gravity = value;
            controlBlock.setLayoutParams(htPlaybackControlsLayoutParams);
            // Giving the block a listener makes it clickable, so taps on it are consumed there
            // rather than passing to views beneath.
            controlBlock.setOnClickListener(NoOpClickListener.INSTANCE);
        }

        View prev = dialog.findViewById(R.id.btn_prev);
        if (prev != null) {
            prev.setOnClickListener(new DialogClickListener(this, 2));
        }

        View menu = dialog.findViewById(R.id.btn_menu);
        if (menu != null) {
            menu.setOnClickListener(new DismissAndOpenClickListener(dialog, this));
        }

        View next = dialog.findViewById(R.id.btn_next);
        if (next != null) {
            next.setOnClickListener(new MultiClickListener(this, 2));
        }

        View seekBackButton = dialog.findViewById(R.id.btn_seek_left);
        if (seekBackButton != null) {
            seekBackButton.setOnClickListener(new SettingsClickListener(this, 2));
        }

        View timetable = dialog.findViewById(R.id.btn_timetable);
        if (timetable != null) {
            timetable.setOnClickListener(new ClickAction(dialog, this, 0));
        }

        View seekFwdButton = dialog.findViewById(R.id.btn_seek_right);
        if (seekFwdButton != null) {
            seekFwdButton.setOnClickListener(new ActionClickListener2(this, 1));
        }
        // Shown only after every listener is attached.
        dialog.show();
    }
}
