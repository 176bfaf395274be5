/*
 * Click listener whose behaviour depends on an integer kind fixed at construction: kind 0 shows
 * ChannelManager's help menu, and any other kind opens an ActivityController dialog built from the
 * player session.
 */
package app.channelmenu;

import android.app.Activity;
import android.view.View;

import app.actions.ChannelManager;
import app.ui2.ActivityController;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActivityClickListener(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelManager.instance.showHelpMenu(activity);
                return;
            default:
                // The activity is cast to PlayerActivity, so a non-zero kind works only with a
                // PlayerActivity; any other activity makes the click throw ClassCastException.
                new ActivityController(((PlayerActivity) activity).getSession()).setUpDialog(activity);
                return;
        }
    }
}
