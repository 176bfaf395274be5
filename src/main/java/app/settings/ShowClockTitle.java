package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Title of the first clock child; it uses the same resource as the ShowClockAlwaysTitle group
 * title.
 */
public final class ShowClockTitle extends hb.i_2 implements gb.l_2 {
    public static final ShowClockTitle INSTANCE = new ShowClockTitle();

    public ShowClockTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext1 = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.settings_show_clock_in_player_always);
        return string;
    }
}
