/*
 * Looks up R.string.yes through the application singleton on each invoke() and returns it with a
 * decoded string concatenated after it. Only the decode on the return line contributes to the
 * result.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import app.strings.StringDecoder;

public final class YesLabel extends Lambda implements Function0 {
    public static final YesLabel INSTANCE = new YesLabel();

    public YesLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        String string = OttApplication.getInstance().getString(wl.beast.reloaded.R.string.yes);
        StringDecoder.decode(-5947062660729042488L);
        return string + StringDecoder.decode(-5947062815347865144L);
    }
}
