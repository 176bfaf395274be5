// Stand-in for androidx.leanback.widget.BaseGridView: the grid whose members callers reach through b_2, and its listeners.
package androidx.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

public abstract class BaseGridView extends b_2 {
    public BaseGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sees each key before the grid; returning true consumes it. */
    public interface OnKeyInterceptListener {
        boolean onInterceptKeyEvent(KeyEvent event);
    }

    /** Gets each key that neither the grid nor its items used; returning true consumes it. */
    public interface OnUnhandledKeyListener {
        boolean onUnhandledKey(KeyEvent event);
    }
}
