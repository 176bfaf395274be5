package app.player3;

import android.view.KeyEvent;
import android.view.View;

public final class MediaKeyListener implements View.OnUnhandledKeyEventListener {
    public final HomeFragment presenter;

    public MediaKeyListener(HomeFragment $apps) {
        this.presenter = $apps;
    }

    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View v, KeyEvent event) {
        HomeFragment apps = this.presenter;
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0) {
            return false;
        }
        int keyCode = event.getKeyCode();
        if (keyCode != KeyEvent.KEYCODE_SLASH && keyCode != KeyEvent.KEYCODE_MENU) {
            return false;
        }
        apps.openSettings(apps.b0());
        return true;
    }
}
