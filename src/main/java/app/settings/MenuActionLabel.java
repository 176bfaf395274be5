package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MenuActionLabel extends Lambda implements Function0 {
    public static final MenuActionLabel INSTANCE = new MenuActionLabel();

    public MenuActionLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with cfg_play_action_menu on every call; INSTANCE holds no text.
        return app.strings.StringResources.get(R.string.cfg_play_action_menu, -5947049127287092792L);
    }
}
