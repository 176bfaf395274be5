/*
 * Function object that ignores its Event argument and returns the localized hint_right_jump string
 * from the application's resources; INSTANCE is a shared instance with no state of its own.
 */
package app.template;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import events.Event;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class HintTextProvider extends Lambda implements Function1 {
    public static final HintTextProvider INSTANCE = new HintTextProvider();

    @Override
    public Object invoke(Object obj) {
        Event it = (Event) obj;
        return OttApplication.getInstance().getString(R.string.hint_right_jump);
    }

    public HintTextProvider() {
        super(1);
    }
}
