/*
 * Routes a view click by an integer kind. Kind 0 either rebuilds a settings panel's menu or opens
 * a sort-order sheet whose choices feed a StringSetter bound to that panel. Any other kind
 * dismisses a bottom sheet and posts an action task built from a pair to the main handler. The two
 * argument fields are cast to different types in each branch, so a handler built with the wrong
 * pairing for its kind throws ClassCastException on click.
 */
package app.channelmenu;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.http.RequestScheduler;
import app.player3.OttApplication;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;

/**
 * One click listener whose behaviour depends on kind. For kind 0, dialogOrTag is a String tag and
 * target a SettingsPanel. For any other kind they are a BottomSheet and a Pair.
 */
public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Only 0 selects the settings branch; every other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    public final Object dialogOrTag;
    public final Object target;

    public ClickHandler2(Object dialogOrTag, Object target, int kind) {
        this.kind = kind;
        this.dialogOrTag = dialogOrTag;
        this.target = target;
    }

    @Override
    public final void onClick(final View it) {
        switch (this.kind) {
            case 0: {
                String tag = (String) this.dialogOrTag;
                SettingsPanel panel = (SettingsPanel) this.target;
                // Tags other than "cfg" and "sort" match neither test, so the click does nothing.
                if (Intrinsics.areEqual(tag, "cfg")) {
                    panel.buildMenu();
                } else if (Intrinsics.areEqual(tag, "sort")) {
                    String title = OttApplication.getInstance().getString(R.string.select_sort_order);
                    BottomSheet sheet = new BottomSheet(title, null, false, 6);
                    StringSetter setter = new StringSetter(panel);
                    // Each of the four entries is shown as selected when the host's sortOrder
                    // equals its code (abc, cba, upl, prov), and every entry's action wraps the
                    // same StringSetter. For example, a sortOrder of "cba" marks only the second
                    // entry.
                    BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.sort_order_abc), 0, null, 0, null, false, false, null, null, null, null, Intrinsics.areEqual(panel.host.sortOrder, "abc"), false, null, null, null, null, null, new AbcStringInvoker(setter), 260094);
                    BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.sort_order_cba), 0, null, 0, null, false, false, null, null, null, null, Intrinsics.areEqual(panel.host.sortOrder, "cba"), false, null, null, null, null, null, new InvokeWithCba(setter), 260094);
                    // The last two entries set the flag that the first two leave false and pass a
                    // different trailing mask.
                    BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.sort_order_uploaded), 0, null, 0, null, false, true, null, null, null, null, Intrinsics.areEqual(panel.host.sortOrder, "upl"), false, null, null, null, null, null, new UploadProviderAction(setter), 260030);
                    BottomSheet.addItem(sheet, OttApplication.getInstance().getString(R.string.settings_channel_sort_mode_prov), 0, null, 0, null, false, true, null, null, null, null, Intrinsics.areEqual(panel.host.sortOrder, "prov"), false, null, null, null, null, null, new ProviderCallback(setter), 260030);
                    // The sheet is presented on whatever the host's b0() returns.
                    sheet.present(panel.host.b0());
                }
                return;
            }
            default: {
                BottomSheet sheet = (BottomSheet) this.dialogOrTag;
                Pair value = (Pair) this.target;
                // The sheet is dismissed before the task is posted, so the task runs on a later
                // main-loop turn after the dismiss call.
                sheet.dismissDialog();
                long delay = -1L;
                app.ui2.ActionTask task = new app.ui2.ActionTask(null, null, null, value);
                // Because delay is fixed at -1, this test always passes and the task is posted
                // without delay; postDelayed runs only if delay is made positive.
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(task);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
                }
                return;
            }
        }
    }
}
