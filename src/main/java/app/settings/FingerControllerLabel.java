package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class FingerControllerLabel extends Lambda implements Function0 {
    public static final FingerControllerLabel INSTANCE = new FingerControllerLabel();

    public FingerControllerLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text is produced by StringResources.get with finger_controller on each call, so INSTANCE never caches
        // a label.
        return app.strings.StringResources.get(R.string.finger_controller, -5947055367874573880L);
    }
}
