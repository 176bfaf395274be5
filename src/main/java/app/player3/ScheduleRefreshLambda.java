package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.http.RequestScheduler;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Callback that schedules a ResumedRunner on the main thread. The delay is fixed at 100, so the
 * postDelayed branch always runs and the task starts 100 ms later. The owner is held weakly, or
 * not at all when D() returns null.
 */
public final class ScheduleRefreshLambda extends Lambda implements Function1 {
    public final HomeFragment player;

    public ScheduleRefreshLambda(HomeFragment homeFragment) {
        super(1);
        this.player = homeFragment;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        List it = (List) obj;
        long delay = Integer.valueOf(100).longValue();
        androidx.lifecycle.j_2 owner = player.D();
        HomeFragment fragment = player;
        WeakReference weakRef = owner != null ? new WeakReference<>(owner) : null;
        ResumedRunner task = new ResumedRunner(weakRef, null, null, fragment, it);
        // Run on the main thread, delayed when a positive delay is given
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
