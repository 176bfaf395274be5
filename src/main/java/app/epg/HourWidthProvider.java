package app.epg;

import app.actions.UiHelper;

import gb.Function0;
import hb.Lambda;

public final class HourWidthProvider extends Lambda implements Function0 {
    public static final HourWidthProvider INSTANCE = new HourWidthProvider();

    @Override
    public Object invoke() {
        // 150 dp in pixels. slotCount divides this by 30.
        return UiHelper.instance.dpToPx(150);
    }

    public HourWidthProvider() {
        super(0);
    }
}
