package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class NextActionLabel extends Lambda implements Function0 {
    public static final NextActionLabel INSTANCE = new NextActionLabel();

    public NextActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_next on every call; INSTANCE itself holds no
        // text.
        return app.strings.StringResources.get(R.string.cfg_play_action_next, -5947049445114672696L);
    }
}
