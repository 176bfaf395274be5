package app.dispatch;

import android.view.KeyEvent;

import androidx.leanback.widget.BaseGridView;

import app.ui.GridController;

/**
 * Key intercept listener of the leanback grids. Kind 3: the grid of a GridController, whose keys
 * go first to the controller's key listener.
 */
public final class InterceptKeyListener implements BaseGridView.OnKeyInterceptListener {
    public final Object target;
    public final int kind;

    public InterceptKeyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onInterceptKeyEvent(KeyEvent event) {
        GridController<?> controller = (GridController<?>) target;
        return controller.keyListener.onKey(controller.gridView, event.getKeyCode(), event);
    }
}
