/*
 * Builds and shows a bottom-sheet menu titled with the restore-state string, offering four items
 * that each carry an action bound to the same controller and text. It runs as a Runnable posted to
 * the main handler, and any exception while building or presenting the menu goes to
 * RequestScheduler's error reporter instead of propagating.
 */
package app.backup;

import java.lang.ref.WeakReference;

import wl.beast.reloaded.R;

import app.player3.OttApplication;
import app.http.RequestScheduler;
import app.ui2.BottomSheet;

public final class ShowMenuTask implements Runnable {
    /**
     * Controller whose activity hosts the sheet and which every item's action receives.
     */
    public final BackupController context;
    /**
     * Passed unchanged to every action; when LookupTask creates this task, it holds the fetched
     * JSON text rather than an address.
     */
    public final String url;

    @Override
    public final void run() {
         try {
             String title = OttApplication.getInstance().getString(R.string.restore_state);
             BottomSheet menu = new BottomSheet(title, null, false, 6);
             Integer iconQuestion = Integer.valueOf(53);
             // The trailing integer is the same for all four items; only the label, the icon
             // integer and the action differ between them.
             BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.category_by_unsorted), 0, null, 0, null, false, false, iconQuestion, null, null, null, null, false, null, null, null, null, null, new ExportAllAction(this.context, this.url), 262014);
             Integer iconUserChart = Integer.valueOf(25);
             BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.provider_generic_list), 0, null, 0, null, false, false, iconUserChart, null, null, null, null, false, null, null, null, null, null, new ExportTextAction(this.context, this.url), 262014);
             Integer iconEditRoundAlt = Integer.valueOf(72);
             BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.menu_settings), 0, null, 0, null, false, false, iconEditRoundAlt, null, null, null, null, false, null, null, null, null, null, new ExportFileAction(this.context, this.url), 262014);
             Integer iconAddBoxRound = Integer.valueOf(73);
             BottomSheet.addItem(menu, OttApplication.getInstance().getString(R.string.pla_act_prop_channel), 0, null, 0, null, false, false, iconAddBoxRound, null, null, null, null, false, null, null, null, null, null, new ExportArchiveAction(this.context, this.url), 262014);
             menu.present(this.context.activity);
         } catch (Exception ex) {
             RequestScheduler.INSTANCE.reportError(ex, null);
         }
     }

    public ShowMenuTask(WeakReference activity, WeakReference spinner, WeakReference explorer, BackupController component, String url) {
        this.context = component;
        this.url = url;
    }
}
