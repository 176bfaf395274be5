// Stand-in for androidx.leanback.widget.BaseGridView under the scrambled name callers use: a RecyclerView that keeps
// one item selected, moves the selection with the keys, and tells listeners of it.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class b_2 extends RecyclerView {
    int verticalSpacing;
    int horizontalSpacing;
    private int selectedPosition = -1;
    private OnChildSelectedListener childSelectedListener;
    private BaseGridView.OnKeyInterceptListener keyInterceptListener;
    private BaseGridView.OnUnhandledKeyListener unhandledKeyListener;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        View child = i.d(position);
        if (child != null) {
            if (hasFocus()) {
                child.requestFocus();
            } else {
                select(child, position);
            }
        } else {
            selectedPosition = position;
        }
        g0(position);
    }

    /** Scrolling is immediate here, so the smooth scrolling settings change nothing. */
    public void setSmoothScrollSpeedFactor(float factor) {
    }

    /** Scrolling is immediate here, so the smooth scrolling settings change nothing. */
    public void setSmoothScrollMaxPendingMoves(int moves) {
    }

    public void setAnimateChildLayout(boolean animate) {
        setLayoutTransition(animate ? new android.animation.LayoutTransition() : null);
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        requestLayout();
    }

    public void setHorizontalSpacing(int spacing) {
        horizontalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected int verticalSpacing() {
        return verticalSpacing;
    }

    @Override
    protected int horizontalSpacing() {
        return horizontalSpacing;
    }

    public void setOnChildSelectedListener(OnChildSelectedListener listener) {
        childSelectedListener = listener;
    }

    public void setOnKeyInterceptListener(BaseGridView.OnKeyInterceptListener listener) {
        keyInterceptListener = listener;
    }

    public void setOnUnhandledKeyListener(BaseGridView.OnUnhandledKeyListener listener) {
        unhandledKeyListener = listener;
    }

    private void select(View child, int position) {
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (childSelectedListener != null) {
            childSelectedListener.onChildSelected(this, child, position, position);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        int position = K(child);
        if (position != -1) {
            select(child, position);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int count = i.e();
        if (count == 0) {
            selectedPosition = -1;
        } else if (selectedPosition < 0 || selectedPosition >= count) {
            select(i.d(0), 0);
        }
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, android.graphics.Rect previouslyFocusedRect) {
        View child = i.d(selectedPosition);
        if (child != null && child.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyInterceptListener != null && keyInterceptListener.onInterceptKeyEvent(event)) {
            return true;
        }
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        return unhandledKeyListener != null && unhandledKeyListener.onUnhandledKey(event);
    }
}
