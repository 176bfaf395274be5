/*
 * Option map for the player preference entry in MainSettings, mapping fixed stored keys to
 * localized labels.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class PlayerChoices extends Lambda implements Function1 {
    public static final PlayerChoices INSTANCE = new PlayerChoices();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // linkedMapOf keeps insertion order, so the three choices stay internal, chooser,
        // external; each label is resolved again on every call.
        return MapsKt.linkedMapOf(new Pair[]{new Pair("internal", app.player3.OttApplication.getInstance().getString(R.string.ch_manage_use_internal)), new Pair("chooser", app.player3.OttApplication.getInstance().getString(R.string.cfg_ext_player_chooser)), new Pair("external", app.player3.OttApplication.getInstance().getString(R.string.settings_external_player))});
    }

    public PlayerChoices() {
        super(1);
    }
}
