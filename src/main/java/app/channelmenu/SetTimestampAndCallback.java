package app.channelmenu;

import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import strings.StringDecoder;
import app.http.RequestScheduler;

/**
 * Records a corrected timestamp, turns channel groups off, then runs the optional callback.
 */
public final class SetTimestampAndCallback extends hb.i_2 implements gb.a_2 {
    public final gb.a_2<wa.h_2> callback;

    public SetTimestampAndCallback(gb.a_2<wa.h_2> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        AppStartupTask appStartupTask = TaskScheduler.startupTask;
        String settingKey = StringDecoder.decode(-5947183203281172024L);
        RequestScheduler requestScheduler = RequestScheduler.INSTANCE;
        long l2 = System.currentTimeMillis();
        long l3 = RequestScheduler.clockOffsetMs;
        // Local time plus RequestScheduler's clock offset. For example, 1000000 ms local with an
        // offset of 250 stores 1000250.
        long l4 = l2 + l3;
        appStartupTask.putSetting(settingKey, l4);
        // Groups are switched off before the callback runs, so the callback already sees them
        // disabled.
        TaskScheduler.channelRepository.groupsEnabled = false;
        gb.a_2<wa.h_2> function0 = this.callback;
        // The callback may be null. In that case only the setting and the flag change.
        if (function0 != null) {
            function0.invoke();
        }
        return wa.h_2.a;
    }
}
