package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PrevActionLabel extends Lambda implements Function0 {
    public static final PrevActionLabel INSTANCE = new PrevActionLabel();

    public PrevActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_prev on every call; INSTANCE itself holds no
        // text.
        return app.strings.StringResources.get(R.string.cfg_play_action_prev, -5947049286200882744L);
    }
}
