/*
 * Turns raw touches on the plain RecyclerView into item taps. A touch down records the hit item's
 * position, coordinates and time. A touch up on the same item within 50 pixels and 200 ms reports
 * the position and item through the controller's callbacks, then clicks the view only when it was
 * not already focused and canSelect allows it. Events whose point hits no child are ignored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.http.RequestScheduler;


public final class TapListener implements RecyclerView.p_2 {
    public final GridController<Object> host;
    /**
     * Coordinates of the last touch down, reset to 0 after each touch up.
     */
    public float downX;
    public float downY;
    /**
     * Null until the first touch down, and -1 after any touch up.
     */
    public Integer pressedPosition;
    public long downTime = 0;

    public TapListener(GridController<Object> controller) {
        this.host = controller;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.p_2
    public void b(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.p_2
    public void c(boolean disallowIntercept) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.p_2
    public boolean a(RecyclerView recyclerView, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int count = recyclerView.i.e();
        View view = null;
        // Find the topmost child under the touch point.
        while (true) {
            int i = count - 1;
            if (i >= 0) {
                View child = recyclerView.i.d(i);
                float translationX = child.getTranslationX();
                float translationY = child.getTranslationY();
                if (x >= child.getLeft() + translationX && x <= child.getRight() + translationX && y >= child.getTop() + translationY && y <= child.getBottom() + translationY) {
                    view = child;
                    break;
                }
                count = i;
            } else {
                break;
            }
        }
        if (view != null) {
            int position = this.host.recyclerView.K(view);
            // Down time uses the same clock offset as the later check.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                pressedPosition = Integer.valueOf(position);
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                downTime = System.currentTimeMillis() + RequestScheduler.clockOffsetMs;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                boolean focused = view.isFocused();
                boolean shouldClick = false;
                Integer num = pressedPosition;
                // Example: a down at (100, 100) at t=1000 and an up at (130, 140) at t=1150 give
                // dx 30, dy 40 and 150 ms, which counts as a tap; moving 50 pixels on one axis, or
                // lifting after 200 ms, does not.
                if (num != null && num.intValue() == position && Math.abs(downX - motionEvent.getX()) < 50.0f && Math.abs(downY - motionEvent.getY()) < 50.0f) {
                    if (downTime + 200 >= System.currentTimeMillis() + RequestScheduler.clockOffsetMs) {
                        Function2<Integer, Integer, Unit> onPositionChanged = this.host.onPositionChanged;
                        if (onPositionChanged != null) {
                            // Reports the tapped position with the current item count before the
                            // item callback runs.
                            onPositionChanged.invoke(Integer.valueOf(position), Integer.valueOf(this.host.items.b()));
                        }
                        if (position != -1) {
                            Object item = this.host.items.a(position);
                            Function1<Object, Unit> onItemSelected = this.host.onItemSelected;
                            if (onItemSelected != null) {
                                onItemSelected.invoke(item);
                            }
                            // A tap on a view that already has focus reports the item but never
                            // clicks.
                            if (!focused) {
                                shouldClick = this.host.canSelect.invoke(item).booleanValue();
                            }
                        }
                    }
                }
                // The press state is cleared on every touch up, tap or not, before the click runs,
                // so a click handler that causes further touches starts fresh.
                this.pressedPosition = -1;
                this.downX = 0.0f;
                this.downY = 0.0f;
                if (shouldClick) {
                    view.performClick();
                }
            }
        }
        return false;
    }
}
