/*
 * Supplies a settings label: each invoke ignores its argument and looks up the accent_text_color
 * string through the application instance, so the current resources decide the text.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AccentTextColorLabel extends Lambda implements Function1 {
    public static final AccentTextColorLabel INSTANCE = new AccentTextColorLabel();

    public AccentTextColorLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.accent_text_color);
    }
}
