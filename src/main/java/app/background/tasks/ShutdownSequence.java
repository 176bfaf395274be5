/*
 * Runs a fixed start-up order on the thread that executes it: beforeStop, then opening the
 * writable database through the application component, then startupTask.start(), then scheduling
 * afterDelay 10 ms later, then start() on five executors, and finally finalStep. Failures from the
 * database open and from each start() are logged through AnalyticsLog and do not stop later steps.
 * An exception from beforeStop or finalStep propagates.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import app.playback.AnalyticsLog;
import app.player3.OttApplication;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ShutdownSequence implements Runnable {
    public final Function0 beforeStop;
    public final ScheduledThreadPoolExecutor scheduler;
    public final Function0 afterDelay;
    public final Function0 finalStep;

    public ShutdownSequence(Function0 beforeStop, ScheduledThreadPoolExecutor scheduler, Function0 afterDelay, Function0 finalStep) {
        this.beforeStop = beforeStop;
        this.scheduler = scheduler;
        this.afterDelay = afterDelay;
        this.finalStep = finalStep;
    }

    @Override
    public final void run() {
        beforeStop.invoke();

        try {
            OttApplication.getInstance().getComponent().getWritableDatabase();
        } catch (Exception ex) {
            AnalyticsLog.logThrowable(ex);
        }

        List<AppStartupTask> onStartInstances = Collections.singletonList(
                TaskScheduler.startupTask
        );

        for (AppStartupTask startInstance: onStartInstances) {
            try {
                startInstance.start();
            } catch (Exception ex) {
                AnalyticsLog.logThrowable(ex);
            }
        }

        // afterDelay runs on the executor's own thread, so it can overlap with the executor starts
        // that follow.
        scheduler.schedule(new tasks.FunctionRunnable(afterDelay, 1), 10L, TimeUnit.MILLISECONDS);

        List<BaseTaskExecutor> onStartLaterInstances = Arrays.asList(new BaseTaskExecutor[]{
                TaskScheduler.metaStore,
                TaskScheduler.channelRepository,
                TaskScheduler.programLoader,
                TaskScheduler.syncScheduler,
                TaskScheduler.mediaLibrary
        });

        // Each executor gets its own try, so one failing start() does not keep the rest from
        // starting in list order.
        for (BaseTaskExecutor startLaterInstance: onStartLaterInstances) {
            try {
                startLaterInstance.start();
            } catch (Exception ex) {
                AnalyticsLog.logThrowable(ex);
            }
        }

        finalStep.invoke();

    }

}
