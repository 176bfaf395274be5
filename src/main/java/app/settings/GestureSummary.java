package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Summary line for the screen: the three section names, in the same order as the sections.
 */
public final class GestureSummary extends i_2 implements l_2 {

    public static final GestureSummary INSTANCE = new GestureSummary();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        OttApplication application = OttApplication.getInstance();
        String doubleTap = application.getString(R.string.double_tap);
        String swipeHorizontal = OttApplication.getInstance().getString(R.string.swipe_horizontal);
        String swipeVertical = OttApplication.getInstance().getString(R.string.swipe_vertical);
        // Joined with ", ": texts A, B and C give "A, B, C".
        return doubleTap + ", " + swipeHorizontal + ", " + swipeVertical;
    }

    public GestureSummary() {
        super(1);
    }
}
