package app.brightness;

import android.view.View;

import ua.StringDecoder;

public final class VisibilityCheck extends hb.i_2 implements gb.l_2<View, Boolean> {
    public static final VisibilityCheck INSTANCE = new VisibilityCheck();

    public VisibilityCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(View view) {
        StringDecoder.decode(-5947180862523995704L);
        return view.getVisibility() == 0;
    }
}
