package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class VSearchActionLabel extends Lambda implements Function0 {
    public static final VSearchActionLabel INSTANCE = new VSearchActionLabel();

    public VSearchActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_vsearch on every call; the singleton INSTANCE
        // holds no text.
        return app.strings.StringResources.get(R.string.cfg_play_action_vsearch, -5947049921856042552L);
    }
}
