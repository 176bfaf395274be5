package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LockScreenLabel extends Lambda implements Function0 {
    public static final LockScreenLabel INSTANCE = new LockScreenLabel();

    public LockScreenLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with action_lock_screen on every call; INSTANCE itself holds no
        // text.
        return app.strings.StringResources.get(R.string.action_lock_screen, -5947051051432441400L);
    }
}
