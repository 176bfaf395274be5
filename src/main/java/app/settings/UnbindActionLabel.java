package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UnbindActionLabel extends Lambda implements Function0 {
    public static final UnbindActionLabel INSTANCE = new UnbindActionLabel();

    public UnbindActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_unbind on every call; INSTANCE holds no text.
        return app.strings.StringResources.get(R.string.cfg_play_action_unbind, -5947041087108314680L);
    }
}
