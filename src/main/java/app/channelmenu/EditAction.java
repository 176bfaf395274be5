/*
 * Zero-argument action that opens editing for a category through ActivityOptionAction, and does
 * nothing if the category is a Category2. Editing goes through the parental unlock dialog only
 * when the restrictEditing setting is on, isBusy() returns true and the lock is locked. In that
 * case a restricted-editing notice wraps the action. In every other case the action runs at once.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.content.Category;
import app.content.Category2;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.background.tasks.ParentalLock;

import wl.beast.reloaded.R;

public final class EditAction extends Lambda implements Function0 {
    public final Category $this_with;
    public final Activity $activity;

    @Override
    public final Object invoke() {
        Category category = this.$this_with;
        Activity activity = this.$activity;
        StringDecoder.decode(-5947187352219579960L);
        StringDecoder.decode(-5947187369399449144L);
        if (!(category instanceof Category2)) {
            // Built before the checks so that the same instance either runs directly or is handed
            // to the restricted notice; no completion callback is passed.
            ActivityOptionAction action = new ActivityOptionAction(category, activity, null, null);
            if (AppSettings.getBoolean(AppSettings.restrictEditing, false, 1, null)) {
                OttApplication ottApplication = OttApplication.NONE;
                if (OttApplication.getInstance().isBusy()) {
                    if (ParentalLock.INSTANCE.isLocked()) {
                        ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false,
                                app.lock.RestrictedNotice.show(R.string.editing_is_restricted, ChannelManager.instance, activity, null, action), 2);
                    } else {
                        action.invoke();
                    }
                } else {
                    action.invoke();
                }
            } else {
                action.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public EditAction(Category category, Activity activity) {
        super(0);
        this.$this_with = category;
        this.$activity = activity;
    }
}
