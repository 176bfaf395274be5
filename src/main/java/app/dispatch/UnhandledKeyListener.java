package app.dispatch;

import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.BaseGridView;

import app.ui.GridController;

/**
 * Two listeners chosen by kind. Kind 3 follows the cast state: the cast button (the target view)
 * is hidden while no cast device is available (state 1) and shown otherwise. Kind 4 takes the keys
 * a GridController's leanback grid left unused: page keys page the list, and D-pad keys move the
 * focus out of the grid.
 */
public final class UnhandledKeyListener implements BaseGridView.OnUnhandledKeyListener, i7.CastStateListener {
    public final Object target;
    public final int kind;

    public UnhandledKeyListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCastStateChanged(int state) {
        ((View) target).setVisibility(state == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        GridController<?> controller = (GridController<?>) target;
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_PAGE_UP:
                controller.pageUp();
                return true;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                controller.pageDown();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                return controller.moveFocus(View.FOCUS_UP);
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return controller.moveFocus(View.FOCUS_DOWN);
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return controller.moveFocus(View.FOCUS_LEFT);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return controller.moveFocus(View.FOCUS_RIGHT);
            default:
                return false;
        }
    }
}
