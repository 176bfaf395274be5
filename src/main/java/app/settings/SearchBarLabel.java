package app.settings;

import app.player3.OttApplication;
import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class SearchBarLabel extends i_2 implements a_2 {
    public static final SearchBarLabel INSTANCE = new SearchBarLabel();

    public SearchBarLabel() {
        super(0);
    }

    @Override
    public Object invoke() {
        OttApplication ottApplication = OttApplication.NONE;
        // Text comes from b_2.b with search_bar on every call; INSTANCE itself holds no text.
        return android.support.v4.media.b_2.b(R.string.search_bar, -5947050733604861496L);
    }
}
