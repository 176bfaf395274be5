package app.settings;

import app.player3.OttApplication;
import gb.l_2;
import hb.i_2;
import wl.beast.reloaded.R;

/**
 * Option map for the font style row. The stored keys are fixed English words, and only the labels
 * are translated.
 */
public final class FontSizeOptions extends i_2 implements l_2 {
    public static final FontSizeOptions INSTANCE = new FontSizeOptions();

    public FontSizeOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Changing a key string breaks any value already saved under the old key. "Normal" reuses
        // the text_normal label.
        return xa.w.C(new wa.c_2[]{
                new wa.c_2<>("Small", OttApplication.getInstance().getString(R.string.font_size_sm)),
                new wa.c_2<>("Normal", OttApplication.getInstance().getString(R.string.text_normal)),
                new wa.c_2<>("Large", OttApplication.getInstance().getString(R.string.font_size_lr)),
                new wa.c_2<>("Huge", OttApplication.getInstance().getString(R.string.font_size_hg)),
                new wa.c_2<>("Giant", OttApplication.getInstance().getString(R.string.font_size_gi))
        });
    }

}
