package app.settings;

import wl.beast.reloaded.R;

public final class HudLayerOptions extends hb.i_2 implements gb.l_2 {
    public static final HudLayerOptions INSTANCE = new HudLayerOptions();

    public HudLayerOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;

        // The first label uses its own resource, and the other seven reuse the top and bottom
        // strings.
        StringBuilder builder = android.support.v4.media.c_2.b("1 (");
        String val1 = ViewUtils.appendResource(R.string.cfg_player_hud_1, builder, ')');

        String val2 = ViewUtils.appendResource(R.string.on_bottom, android.support.v4.media.c_2.b("2 ("), ')');

        String val3 = ViewUtils.appendResource(R.string.on_top, android.support.v4.media.c_2.b("2 ("), ')');

        String val4 = ViewUtils.appendResource(R.string.on_bottom, android.support.v4.media.c_2.b("3 ("), ')');

        String val5 = ViewUtils.appendResource(R.string.on_bottom, android.support.v4.media.c_2.b("4 ("), ')');

        String val6 = ViewUtils.appendResource(R.string.on_top, android.support.v4.media.c_2.b("4 ("), ')');

        String val7 = ViewUtils.appendResource(R.string.on_bottom, android.support.v4.media.c_2.b("5 ("), ')');

        String val8 = ViewUtils.appendResource(R.string.on_top, android.support.v4.media.c_2.b("5 ("), ')');

        // Keys "1" to "8" differ from the number shown in each label. For example, key "3" shows
        // "2 (" plus the top text, and key "6" shows "4 (" plus the top text. Changing a key
        // changes which label an existing value maps to.
        Object val = xa.w.C(
                new wa.c_2[]{
                        new wa.c_2("1", val1),
                        new wa.c_2("2", val2),
                        new wa.c_2("3", val3),
                        new wa.c_2("4", val4),
                        new wa.c_2("5", val5),
                        new wa.c_2("6", val6),
                        new wa.c_2("7", val7),
                        new wa.c_2("8", val8)
                }
        );

        return val;
    }
}
