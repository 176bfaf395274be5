package app.background.tasks;

import app.player3.OttApplication;
import helpers.JsonUtils;
import strings.StringDecoder;

/**
 * Only the third value of params is checked; with fewer than three values it counts as 0 and the
 * task never switches doze mode on.
 */
public final class SqrtCheckTask extends hb.i_2 implements gb.a_2 {
    public final int[] params;

    public SqrtCheckTask(int[] params) {
        super(0);
        this.params = params;
    }

    @Override // gb.a_2
    public Object invoke() {
        int[] params = this.params;
        int value = params.length >= 3 ? params[2] : 0;
        OttApplication none = OttApplication.NONE;
        // The score compares the build type with a decoded fixed string; passing means the floor
        // of sqrt(value * score) equals the floor of score, e.g. value 1 with score 1.
        double score = JsonUtils.similarity(OttApplication.getInstance().getBuildType(), StringDecoder.decode(-5947162699107300920L));
        // Doze mode is switched on only when the third value is set and fails the check.
        if ((int) Math.sqrt(value * score) != (int) score && value != 0) {
            TaskScheduler.INSTANCE.setDozeMode(true);
        }
        return wa.h_2.a;
    }
}
