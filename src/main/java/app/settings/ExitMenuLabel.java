package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class ExitMenuLabel extends Lambda implements Function0 {
    public static final ExitMenuLabel INSTANCE = new ExitMenuLabel();

    public ExitMenuLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Text comes from StringResources.get with menu_exit on every call; INSTANCE itself holds no text.
        return app.strings.StringResources.get(R.string.menu_exit, -5947052533196158520L);
    }
}
