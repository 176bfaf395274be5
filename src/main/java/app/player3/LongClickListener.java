/*
 * Long-click listener that sends each long press through ParentalLock.requireUnlockForPlayback,
 * handing it a LongPressUnlockedLambda bound to the fragment.
 */
package app.player3;

import android.view.View;
import app.background.tasks.ParentalLock;

public final class LongClickListener implements View.OnLongClickListener {
    public final HomeFragment player;

    public LongClickListener(HomeFragment homeFragment) {
        this.player = homeFragment;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View p0) {
        HomeFragment homeFragment = this.player;
        ParentalLock.INSTANCE.requireUnlockForPlayback(homeFragment.b0(), new LongPressUnlockedLambda(homeFragment));
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
