/*
 * Returns the animations string from the application's resources on every call, ignoring its
 * argument, for use as a settings label.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class AnimationsLabel extends Lambda implements Function1 {
    public static final AnimationsLabel INSTANCE = new AnimationsLabel();

    public AnimationsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return OttApplication.getInstance().getString(R.string.animations);
    }
}
