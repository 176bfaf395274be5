/*
 * Runs a load step for a RowAdapter and, if it is still the newest request, hands the result to a
 * main-thread runnable chosen by the adapter's selectedRow. The generation captured at
 * construction is compared with adapter.requestCounter, so any request started later turns this
 * one into a no-op. Rows 1 and 2 compute a list here (programs of a Category, day items of a
 * Channel) before posting; rows 3 and 4 pass the raw payload on. Each posted task gets the same
 * generation and adapter, so it can repeat the staleness check when it runs.
 */
package app.ui2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;

import app.content.Category;
import app.content.Channel;
import app.http.RequestScheduler;
import app.ui.GridController;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DispatchLoadAction extends Lambda implements Function0
{
    public final RowAdapter adapter;
    public final Object payload;
    public final int generation;

    public DispatchLoadAction(final int generation, final RowAdapter adapter, final Object payload) {
        super(0);
        this.generation = generation;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Stale requests are dropped; the current one posts its update to the main thread.
        if (this.generation == this.adapter.requestCounter.get()) {
            // selectedRow picks both the work and the target grid: rows 1 and 2 feed grid 2, row 3
            // grid 4, row 4 grid 3; any other value posts nothing.
            final int selectedRow = this.adapter.selectedRow;
            if (selectedRow == 1) {
                // A payload that is not a Category is passed as null, so getProgramsOf receives
                // null for a mismatched payload.
                final List<Channel> list = this.adapter.adapter.getProgramsOf((this.payload instanceof Category) ? (Category)this.payload : null);
                final GridController<Object> gridController = this.adapter.grids.get(2);
                androidx.leanback.widget.b_2 b2;
                if (gridController != null) {
                    b2 = gridController.gridView;
                }
                else {
                    b2 = null;
                }
                // delay is -1, so the delay <= 0 test picks post and the runnable is queued on the
                // main handler with no wait.
                final long delay = Integer.valueOf(-1).longValue();
                // The grid view is held weakly so a queued task does not keep a removed view
                // alive; with no grid controller the reference is null.
                final WeakReference weakReference = (b2 != null) ? new WeakReference<>(b2) : null;
                final ChannelListUpdateTask runnable = new ChannelListUpdateTask(null, weakReference, null, this.generation, this.adapter, this.payload, list);
                if (delay <= 0L) {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).post(runnable);
                }
                else {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
            else if (selectedRow == 2) {
                // Here the payload is expected to be a Channel; anything else becomes null before
                // buildDayItems.
                final List<Object> list = this.adapter.adapter.buildDayItems((this.payload instanceof Channel) ? (Channel)this.payload : null);
                final GridController<Object> gridController = this.adapter.grids.get(2);
                androidx.leanback.widget.b_2 b2;
                if (gridController != null) {
                    b2 = gridController.gridView;
                }
                else {
                    b2 = null;
                }
                final long delay = Integer.valueOf(-1).longValue();
                final WeakReference weakReference = (b2 != null) ? new WeakReference<>(b2) : null;
                final DelayedEntryTask runnable = new DelayedEntryTask(null, weakReference, null, this.generation, this.adapter, list);
                if (delay <= 0L) {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).post(runnable);
                }
                else {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
            else if (selectedRow == 3) {
                // Row 3 targets grid 4 and passes the payload unchanged to DelayedLabelTask.
                final GridController<Object> gridController = this.adapter.grids.get(4);
                androidx.leanback.widget.b_2 b2;
                if (gridController != null) {
                    b2 = gridController.gridView;
                }
                else {
                    b2 = null;
                }
                final long delay = Integer.valueOf(-1).longValue();
                final WeakReference weakReference = (b2 != null) ? new WeakReference<>(b2) : null;
                final DelayedLabelTask runnable = new DelayedLabelTask(null, weakReference, null, this.generation, this.adapter, this.payload);
                if (delay <= 0L) {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).post(runnable);
                }
                else {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
            else if (selectedRow == 4) {
                // Row 4 targets grid 3; RefreshItemRunnable later matches the payload against that
                // grid's items on the main thread.
                final GridController<Object> gridController = this.adapter.grids.get(3);
                androidx.leanback.widget.b_2 b2;
                if (gridController != null) {
                    b2 = gridController.gridView;
                }
                else {
                    b2 = null;
                }
                final long delay = Integer.valueOf(-1).longValue();
                final WeakReference weakReference = (b2 != null) ? new WeakReference<>(b2) : null;
                final RefreshItemRunnable runnable = new RefreshItemRunnable(null, weakReference, null, this.generation, this.adapter, this.payload);
                if (delay <= 0L) {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).post(runnable);
                }
                else {
                    ((Handler)((Lazy)RequestScheduler.mainHandler).getValue()).postDelayed(runnable, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
