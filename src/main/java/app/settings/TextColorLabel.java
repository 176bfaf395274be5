/*
 * Returns the text_color string from the application's resources on every call, ignoring its
 * argument, for use as a settings label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class TextColorLabel extends Lambda implements Function1 {
    public static final TextColorLabel INSTANCE = new TextColorLabel();

    public TextColorLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.text_color);
    }
}
