/*
 * Handles a click on a home menu row by looking up the entry's action in the fragment's action map
 * and invoking it with the host activity. The click is dropped when the fragment is not resumed,
 * when there is no activity, or when the activity is finishing.
 */
package app.player3;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.t0_2;

import app.actions.ChannelManager;


public final class ClickNavigator implements View.OnClickListener {

    public final HomeFragment.LeanbackMenuAdapter holder;
    public final HomeFragment.MenuViewHolder clickInfo;
    public final HomeFragment.MenuEntry action;

    public ClickNavigator(HomeFragment.LeanbackMenuAdapter holder, HomeFragment.MenuViewHolder clickInfo,
            HomeFragment.MenuEntry action) {
        this.holder = holder;
        this.clickInfo = clickInfo;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment.LeanbackMenuAdapter adapter = this.holder;
        HomeFragment.MenuViewHolder info = this.clickInfo;
        HomeFragment.MenuEntry entry = this.action;

        t0_2 manager = adapter.home.D();
        manager.e();
        // Lifecycle.State compares by enum order and RESUMED is the highest state, so only a
        // resumed fragment gets past this check.
        if (!(manager.f.b.compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) >= 0)) {
            return;
        }
        Activity activity = adapter.home.g();
        if (activity != null) {
            if (!activity.isFinishing()) {
                ChannelManager.instance.markTouchMode(info.itemView);
                Function1 action = (Function1) adapter.home.menuActions.get(entry);
                // An entry with no mapped action does nothing.
                if (action != null) {
                    action.invoke(activity);
                }
            }
        }
    }
}
