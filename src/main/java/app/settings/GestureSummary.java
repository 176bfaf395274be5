/*
 * Singleton function that builds the summary line passed third to the PipPositionSettings
 * constructor. invoke ignores the cast ProviderContext, fetches the double_tap, swipe_horizontal
 * and swipe_vertical strings, and joins them in that order.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

public final class GestureSummary extends Lambda implements Function1 {

    public static final GestureSummary INSTANCE = new GestureSummary();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        OttApplication application = OttApplication.getInstance();
        String doubleTap = application.getString(R.string.double_tap);
        String swipeHorizontal = OttApplication.getInstance().getString(R.string.swipe_horizontal);
        String swipeVertical = OttApplication.getInstance().getString(R.string.swipe_vertical);
        // The separator is a comma and a space with none at the ends, so the strings "a", "b" and
        // "c" give "a, b, c".
        return doubleTap + ", " + swipeHorizontal + ", " + swipeVertical;
    }

    public GestureSummary() {
        super(1);
    }
}
