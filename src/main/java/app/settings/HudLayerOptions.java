/*
 * Builds the ordered choice list for the HUD layout setting, mapping keys "1" through "8" to
 * labels. Each label is a number, an opening bracket, a string resource and a closing bracket, and
 * a linked map keeps the entries in key order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class HudLayerOptions extends Lambda implements Function1 {
    public static final HudLayerOptions INSTANCE = new HudLayerOptions();

    public HudLayerOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        StringBuilder builder = new StringBuilder().append("1 (");
        // Only the first label uses cfg_player_hud_1, and the others alternate between on_bottom
        // and on_top.
        String val1 = ViewUtils.appendResource(R.string.cfg_player_hud_1, builder, ')');

        String val2 = ViewUtils.appendResource(R.string.on_bottom, new StringBuilder().append("2 ("), ')');

        // From here on, the visible number and the key differ: key "3" is shown as "2 (" plus
        // on_top plus ")", and key "4" as "3 (" plus on_bottom plus ")".
        String val3 = ViewUtils.appendResource(R.string.on_top, new StringBuilder().append("2 ("), ')');

        String val4 = ViewUtils.appendResource(R.string.on_bottom, new StringBuilder().append("3 ("), ')');

        String val5 = ViewUtils.appendResource(R.string.on_bottom, new StringBuilder().append("4 ("), ')');

        String val6 = ViewUtils.appendResource(R.string.on_top, new StringBuilder().append("4 ("), ')');

        String val7 = ViewUtils.appendResource(R.string.on_bottom, new StringBuilder().append("5 ("), ')');

        String val8 = ViewUtils.appendResource(R.string.on_top, new StringBuilder().append("5 ("), ')');

        // linkedMapOf preserves insertion order, so iteration yields keys "1" to "8" in sequence.
        Object val = MapsKt.linkedMapOf(
                new Pair[]{
                        new Pair("1", val1),
                        new Pair("2", val2),
                        new Pair("3", val3),
                        new Pair("4", val4),
                        new Pair("5", val5),
                        new Pair("6", val6),
                        new Pair("7", val7),
                        new Pair("8", val8)
                }
        );

        return val;
    }
}
