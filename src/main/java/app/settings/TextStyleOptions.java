package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Option map for the text width row. The stored keys are "-1", "0", "1" and "2", and only the
 * labels are localized.
 */
public final class TextStyleOptions extends i_2 implements l_2 {
    public static final TextStyleOptions INSTANCE = new TextStyleOptions();

    public TextStyleOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The keys are fixed strings, so a saved value stays valid after a language change. Key
        // "2" reuses the font_size_hg label.
        return xa.w.C(new wa.c_2[]{
                new wa.c_2<>("-1", OttApplication.getInstance().getString(R.string.text_narrow)),
                new wa.c_2<>("0", OttApplication.getInstance().getString(R.string.text_normal)),
                new wa.c_2<>("1", OttApplication.getInstance().getString(R.string.text_bold)),
                new wa.c_2<>("2", OttApplication.getInstance().getString(R.string.font_size_hg))
        });
    }
}
