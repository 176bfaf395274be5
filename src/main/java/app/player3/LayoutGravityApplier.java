package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.strings.StringDecoder;

public final class LayoutGravityApplier extends Lambda<Object> implements Function1<Object, Object> {
    public final boolean top;

    public final boolean start;

    public LayoutGravityApplier(boolean $top, boolean $start) {
        super(1);
        this.top = $top;
        this.start = $start;
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        StringDecoder.decode(-5947257050948859448L);
        ViewGroup.LayoutParams layoutParams = it.getLayoutParams();
        StringDecoder.decode(-5947257059538794040L);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        params.gravity = (this.top ? Gravity.TOP : Gravity.BOTTOM) | (this.start ? Gravity.START : Gravity.END);
        params.rightMargin = 20;
        params.leftMargin = 20;
        it.setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
