package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import app.ui2.TextInputDialog;
import wl.beast.reloaded.R;

/**
 * The recent button of the text input dialog: a sheet of the entries typed before; picking one puts
 * it into the entry field, ready to confirm.
 */
public final class RecentClickListener implements View.OnClickListener {
    public final Activity activity;
    public final TextInputDialog dialog;

    public RecentClickListener(Activity activity, TextInputDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheet bottomSheet = new BottomSheet(OttApplication.getInstance().getString(R.string.category_recent_channels), null, false, 6);
        for (String entry : this.dialog.recentItems) {
            BottomSheet.addItem(bottomSheet, entry, 0, null, 0, null, false, false, null, null, null, null, null, false, null,
                    null, null, null, null, new FillEntryAction(this.dialog, entry, this.activity), 262142);
        }
        bottomSheet.present(this.activity);
    }

    /**
     * Puts one recent entry into the entry field, hides the keyboard and moves focus to the apply
     * button.
     */
    public static final class FillEntryAction extends Lambda implements Function0 {
        public final TextInputDialog dialog;
        public final String entry;
        public final Activity activity;

        public FillEntryAction(TextInputDialog dialog, String entry, Activity activity) {
            super(0);
            this.dialog = dialog;
            this.entry = entry;
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            this.dialog.entryField.setText(this.entry);
            this.dialog.hideKeyboard(this.activity);
            this.dialog.applyButton.requestFocus();
            return Unit.INSTANCE;
        }
    }
}
