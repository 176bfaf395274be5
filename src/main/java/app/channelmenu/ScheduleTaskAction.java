package app.channelmenu;

import android.app.Activity;

import app.content.Channel;
import app.http.RequestScheduler;

/**
 * Hands EpgFetchAction to RequestScheduler for the main thread instead of running it in the
 * caller.
 */
public final class ScheduleTaskAction extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final gb.l_2<Channel, wa.h_2> onChanged;
    public final gb.a_2<wa.h_2> onDone;
    public final Channel provider;

    public ScheduleTaskAction(Activity activity, Channel channel, gb.a_2<wa.h_2> function0, gb.l_2<? super Channel, wa.h_2> function1) {
        super(0);
        this.activity = activity;
        this.provider = channel;
        this.onDone = function0;
        this.onChanged = (gb.l_2<Channel, wa.h_2>) function1;
    }

    @Override
    public final Object invoke() {
        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        long l2 = 0L;
        int n = 1;
        // The activity, provider and both callbacks are captured now and reach EpgFetchAction
        // unchanged, even if they are used later.
        EpgFetchAction epgFetchAction = new EpgFetchAction(this.activity, this.provider, this.onDone, this.onChanged);
        RequestScheduler.postOnMain$default(requestScheduler, l2, epgFetchAction, n);
        return wa.h_2.a;
    }
}
