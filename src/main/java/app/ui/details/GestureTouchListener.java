/*
 * Feeds every touch on its view into a GestureDetector, which turns the stream into tap and fling
 * callbacks.
 */
package app.ui.details;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultIndex = PlayerLayerOverlayView.defaultIndex;
        this.detector.onTouchEvent(motionEvent);
        // Returning true for all events keeps the later move and up events of a touch coming to
        // this listener.
        return true;
    }
}
