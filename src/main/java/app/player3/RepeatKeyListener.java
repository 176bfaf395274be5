/*
 * Key listener that treats a held confirm key as a long press, sending it through ParentalLock
 * with a LongPressUnlockedLambda in the same way LongClickListener does.
 */
package app.player3;

import android.view.KeyEvent;
import android.view.View;
import app.actions.KeyCodes;
import app.background.tasks.ParentalLock;

public final class RepeatKeyListener implements View.OnKeyListener {
    public final HomeFragment player;

    public RepeatKeyListener(HomeFragment homeFragment) {
        this.player = homeFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View p0, int i, KeyEvent event) {
        HomeFragment homeFragment = this.player;
        // A held confirm key (first repeat of a key-down) acts like a long press
        if (KeyCodes.confirmKeys.contains(i) && event.getAction() == KeyEvent.ACTION_DOWN) {
            int repeatCount = event.getRepeatCount();
            boolean handled = true;
            // Only repeat count 1 triggers, so holding the key fires once. The first press (count
            // 0) and later repeats fall through and return false, leaving the event to other
            // handlers.
            if (repeatCount == 1) {
                ParentalLock.INSTANCE.requireUnlockForPlayback(homeFragment.b0(), new LongPressUnlockedLambda(homeFragment));
                return handled;
            }
        }
        return false;
    }
}
