package app.epg;

import app.actions.UiHelper;

import gb.Function0;
import hb.Lambda;

public final class PaddingProvider extends Lambda implements Function0 {
    public static final PaddingProvider INSTANCE = new PaddingProvider();

    @Override
    public Object invoke() {
        // 4 dp in pixels, computed once through the lazy in EpgState.
        return UiHelper.instance.dpToPx(4);
    }

    public PaddingProvider() {
        super(0);
    }
}
