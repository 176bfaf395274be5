package app.settings;

import android.content.Context;
import app.player3.OttApplication;
import wl.beast.reloaded.R;

/**
 * Title for the deny HUD on update toggle, looked up again on each call so locale changes apply.
 */
public final class DenyHudOnUpdateTitle extends hb.i_2 implements gb.l_2 {
    public static final DenyHudOnUpdateTitle INSTANCE = new DenyHudOnUpdateTitle();

    public DenyHudOnUpdateTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;


        Context context = OttApplication.NONE.getInstance();
        String string = context.getString(R.string.cfg_play_deny_hud_on_update);
        return string;
    }
}
