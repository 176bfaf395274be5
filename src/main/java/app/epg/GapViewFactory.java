/*
 * Builds a blank gap cell when the "epg_gap_item" pool in the ViewCache is empty. It uses the same
 * background drawable as the program cells.
 */
package app.epg;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.view.View;


import wl.beast.reloaded.R;

public final class GapViewFactory extends Lambda implements Function0 {
    public final EpgState state;

    @Override
    public Object invoke() {
        View view = new View(state.activity);
        view.setBackgroundResource(R.drawable.bg_tvg_epg_vert);
        return view;
    }

    public GapViewFactory(EpgState epgState) {
        super(0);
        this.state = epgState;
    }
}
