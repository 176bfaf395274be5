package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class HudActionLabel extends Lambda implements Function0 {
    public static final HudActionLabel INSTANCE = new HudActionLabel();

    public HudActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with pla_act_hud on every call; INSTANCE itself holds no text.
        return app.strings.StringResources.get(R.string.pla_act_hud, -5947050080769832504L);
    }
}
