/*
 * Handles taps on rows of the channel manager list according to the type of the tapped item. A
 * plain Category runs its options action, and the parental lock can guard that action when
 * restricted editing is on. A Channel opens the channel menu with default arguments. Rows of any
 * other type, and Category2 rows, do nothing.
 */
package app.channelmenu;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Category;
import app.content.Category2;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final ChannelManagerScreen.ChannelAdapter adapter;
    public final Activity activity;

    public ListItemClickListener(ChannelManagerScreen.ChannelAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long lng) {
        ArrayAdapter adapter = this.adapter;
        Activity activity = this.activity;
        // The item is looked up by the tapped position alone; the view and row id are ignored.
        Object entry = adapter.getItem(i);
        if (entry instanceof Category) {
            Category category = (Category) entry;
            StringDecoder.decode(-5947187352219579960L);
            StringDecoder.decode(-5947187369399449144L);
            if (!(category instanceof Category2)) {
                ActivityOptionAction activityOptionAction = new ActivityOptionAction(category, activity, null, null);
                // The unlock dialog replaces the direct call only when all three conditions hold:
                // the restricted editing preference is on (it defaults to false), the application
                // reports busy, and the parental lock is locked. In every other case the action
                // runs at once.
                if (AppSettings.readBoolean$default(AppSettings.restrictedEditingPref, false, 1, null)) {
                    if (OttApplication.getInstance().isBusy()) {
                        ParentalLock parentalLock = ParentalLock.INSTANCE;
                        if (parentalLock.isLocked()) {
                            // The options action is passed to the restricted notice, and the early
                            // return keeps it from also being invoked directly below.
                            ParentalLock.showUnlockDialog(parentalLock, activity, false,
                                    app.lock.RestrictedNotice.show(R.string.editing_is_restricted, ChannelManager.instance, activity, null,
                                    activityOptionAction), 2);
                            return;
                        }
                    }
                }
                activityOptionAction.invoke();
            }
        } else if (entry instanceof Channel) {
            ChannelMenu.showWithDefaults(ChannelMenu.INSTANCE, (Channel) entry, activity, null, null, null, 28);
        }
    }

}
