package app.ui2;

import android.app.Activity;
import gb.Function0;
import hb.Lambda;
import wa.Unit;

public final class ShowErrorThenDismiss extends Lambda implements Function0 {
    public final Activity activity;
    public final Function0<Unit> onConfirm;

    public ShowErrorThenDismiss(Activity activity, Function0<Unit> onConfirm) {
        super(0);

        this.activity = activity;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        // Defers showing the MenuBuilder menu until invoked; onConfirm is handed on unchanged.
        MenuBuilder.show(MenuBuilder.INSTANCE, activity, onConfirm, null, false, 12);
        return Unit.INSTANCE;
    }
}
