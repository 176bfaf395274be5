package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.http.JsonUtils;

public final class LabelChecker extends Lambda implements Function0 {

    public final OttApplication host;

    public LabelChecker(OttApplication ottApplication) {
        super(0);
        this.host = ottApplication;
    }

    @Override
    public Object invoke() {
        int length;
        // A checksum of the flavor and app label that differs from the stored one sets a flag and reschedules.
        if (JsonUtils.hash(host.getFlavor(), host.getPackageSuffix() + host.getApplicationInfo().loadLabel(host.getPackageManager())) != ((length = host.getBitrates().length) >= 2 ? host.getBitrates()[1] : -1)) {
            // Sets bit 20 (1048576) on a mismatch and schedules a run.
            FlagsHolder.flags = 1048576 | FlagsHolder.flags;
            TaskScheduler.scheduleDelayedDefault(TaskScheduler.INSTANCE, 0L, 1);
        }
        return Unit.INSTANCE;
    }
}
