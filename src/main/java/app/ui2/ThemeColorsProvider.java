package app.ui2;

import android.content.res.TypedArray;

import gb.a_2;
import hb.i_2;
import wl.beast.reloaded.R;

public final class ThemeColorsProvider extends i_2 implements a_2 {
    public final EpgPresenter host;

    public ThemeColorsProvider(EpgPresenter host) {
        super(0);
        this.host = host;
    }

    /**
     * Reads fg_normal and fg_highlight from the activity theme, -1 when unset, and recycles the
     * TypedArray before returning them in that order.
     */
    @Override
    public Object invoke() {
        TypedArray obtainStyledAttributes = this.host.activity.obtainStyledAttributes(new int[]{R.attr.fg_normal, R.attr.fg_highlight});
        int it = obtainStyledAttributes.getColor(0, -1);
        int it2 = obtainStyledAttributes.getColor(1, -1);
        obtainStyledAttributes.recycle();
        return new wa.c_2<>(Integer.valueOf(it), Integer.valueOf(it2));
    }
}
