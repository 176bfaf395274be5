package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Title of the seconds entry in the clock group, looked up again on every call.
 */
public final class SecondsLabel extends hb.i_2 implements gb.l_2 {
    public static final SecondsLabel INSTANCE = new SecondsLabel();

    public SecondsLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext ProviderContext1 = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.seconds);
        return string;
    }
}
