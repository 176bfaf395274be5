package app.settings;

import wl.beast.reloaded.R;

/**
 * Choices for the player selection entry.
 */
public final class PlayerChoices extends hb.Lambda implements gb.Function1 {
    public static final PlayerChoices INSTANCE = new PlayerChoices();

    @Override // gb.Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // The keys "internal", "chooser" and "external" are literals that do not depend on locale.
        // Only the labels come from resources.
        return xa.w.C(new wa.Pair[]{new wa.Pair("internal", app.player3.OttApplication.getInstance().getString(R.string.ch_manage_use_internal)), new wa.Pair("chooser", app.player3.OttApplication.getInstance().getString(R.string.cfg_ext_player_chooser)), new wa.Pair("external", app.player3.OttApplication.getInstance().getString(R.string.settings_external_player))});
    }

    public PlayerChoices() {
        super(1);
    }
}
