/*
 * Hands an EpgFetchAction for one channel to RequestScheduler.scheduleDelayed with a delay of 0
 * instead of running it inline. The activity, channel, onDone and onChanged captured here pass
 * unchanged to EpgFetchAction.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.content.Channel;
import app.http.RequestScheduler;

public final class ScheduleTaskAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Function1<Channel, Unit> onChanged;
    public final Function0<Unit> onDone;
    public final Channel provider;

    public ScheduleTaskAction(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1) {
        super(0);
        this.activity = activity;
        this.provider = channel;
        this.onDone = function0;
        this.onChanged = (Function1<Channel, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        long l2 = 0L;
        int n = 1;
        EpgFetchAction epgFetchAction = new EpgFetchAction(this.activity, this.provider, this.onDone, this.onChanged);
        // Nothing waits for the fetch; invoke returns Unit right after scheduling it.
        RequestScheduler.scheduleDelayed$default(requestScheduler, l2, epgFetchAction, n);
        return Unit.INSTANCE;
    }
}
