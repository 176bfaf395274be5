package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class QuickActionsLabel extends Lambda implements Function0 {
    public static final QuickActionsLabel INSTANCE = new QuickActionsLabel();

    public QuickActionsLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with quick_actions on every call; INSTANCE itself holds no text.
        return app.strings.StringResources.get(R.string.quick_actions, -5947055208960783928L);
    }
}
