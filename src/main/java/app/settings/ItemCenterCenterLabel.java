package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Center entry of the vertical-swipe section, reusing pos_center_center; the cast context takes no
 * part in it.
 */
public final class ItemCenterCenterLabel extends i_2 implements l_2 {

    public static final ItemCenterCenterLabel INSTANCE = new ItemCenterCenterLabel();

    @Override
    public Object invoke(Object obj) {
        ProviderContext context = (ProviderContext) obj;
        return OttApplication.getInstance().getString(R.string.pos_center_center);
    }

    public ItemCenterCenterLabel() {
        super(1);
    }
}
