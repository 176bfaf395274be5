/*
 * Stores the current time, corrected by RequestScheduler.clockOffsetMs, as a setting under a
 * decoded key. It then switches off channel groups in the repository and runs the optional
 * callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.AppStartupTask;
import app.background.tasks.TaskScheduler;
import app.strings.StringDecoder;
import app.http.RequestScheduler;

public final class SetTimestampAndCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public SetTimestampAndCallback(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        AppStartupTask appStartupTask = TaskScheduler.startupTask;
        String settingKey = StringDecoder.decode(-5947183203281172024L);
        long l2 = System.currentTimeMillis();
        long l3 = RequestScheduler.clockOffsetMs;
        // For example, a local clock of 1,000,000 ms with an offset of -500 stores 999,500.
        long l4 = l2 + l3;
        appStartupTask.putSetting(settingKey, l4);
        TaskScheduler.channelRepository.groupsEnabled = false;
        Function0<Unit> function0 = this.callback;
        // A null callback is allowed and is simply skipped.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
