package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class LockScreenLabel extends Lambda implements Function0 {
    public static final LockScreenLabel INSTANCE = new LockScreenLabel();

    public LockScreenLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text comes from b_2.b with action_lock_screen on every call; INSTANCE itself holds no
        // text.
        return android.support.v4.media.b_2.b(R.string.action_lock_screen, -5947051051432441400L);
    }
}
