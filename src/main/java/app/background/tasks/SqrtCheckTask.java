package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.http.JsonUtils;
import app.strings.StringDecoder;

/**
 * Uses the third bitrate value and a similarity score between the build type and a decoded string.
 * When the value is set and fails a square-root test, TaskScheduler is put into doze mode.
 */
public final class SqrtCheckTask extends Lambda implements Function0 {
    public final int[] params;

    public SqrtCheckTask(int[] params) {
        super(0);
        this.params = params;
    }

    @Override // Function0
    public Object invoke() {
        int[] params = this.params;
        // A missing third value counts as 0, and 0 never turns doze mode on. With a score of 1.0,
        // a value of 1 gives sqrt 1 = 1 and passes. A value of 4 gives sqrt 4 = 2, which differs
        // from 1, so doze mode is switched on.
        int value = params.length >= 3 ? params[2] : 0;
        OttApplication none = OttApplication.NONE;
        double score = JsonUtils.similarity(OttApplication.getInstance().getBuildType(), StringDecoder.decode(-5947162699107300920L));
        // Doze mode is switched on only when the third value is set and fails the check.
        if ((int) Math.sqrt(value * score) != (int) score && value != 0) {
            TaskScheduler.INSTANCE.setDozeMode(true);
        }
        return Unit.INSTANCE;
    }
}
