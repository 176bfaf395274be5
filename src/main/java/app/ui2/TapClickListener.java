/*
 * Touch listener that turns a finger lift into performClick and consumes that event. It returns
 * false for every other action so that down and move events are not consumed, and the shared
 * instance holds no state.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;

public final class TapClickListener implements View.OnTouchListener {
    public static final TapClickListener instance = new TapClickListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        boolean handled = true;
        if (action == MotionEvent.ACTION_UP) {
            view.performClick();
        } else {
            handled = false;
        }
        return handled;
    }
}
