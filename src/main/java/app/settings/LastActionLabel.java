package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class LastActionLabel extends Lambda implements Function0 {
    public static final LastActionLabel INSTANCE = new LastActionLabel();

    public LastActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_last on every call; INSTANCE itself holds no
        // text.
        return app.strings.StringResources.get(R.string.cfg_play_action_last, -5947049604028462648L);
    }
}
