/*
 * Zero-argument action that opens editing for a category that is not a Category2 through
 * ActivityOptionAction and hands it an onDone callback; for a Category2 it does nothing. Editing
 * waits behind the parental unlock dialog only when restrictEditing is on, isBusy() is true and
 * the lock is locked. Otherwise the action is invoked directly. It follows the same checks as
 * EditAction and differs only in the callback.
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

public final class EditWithCallbackAction extends Lambda implements Function0 {
    public final Category $this_with;
    public final Activity $activity;
    public final Function0<Unit> $onDone;

    @Override
    public final Object invoke() {
        Category category = this.$this_with;
        Activity activity = this.$activity;
        Function0<Unit> onDone = this.$onDone;
        StringDecoder.decode(-5947187352219579960L);
        StringDecoder.decode(-5947187369399449144L);
        if (!(category instanceof Category2)) {
            // The onDone captured at construction goes in the third slot, where EditAction passes
            // null.
            ActivityOptionAction action = new ActivityOptionAction(category, activity, onDone, null);
            if (AppSettings.getBoolean(AppSettings.restrictEditing, false, 1, null)) {
                OttApplication ottApplication = OttApplication.NONE;
                if (OttApplication.getInstance().isBusy()) {
                    if (ParentalLock.INSTANCE.isLocked()) {
                        // The notice returned by RestrictedNotice.show wraps action, so this
                        // branch does not invoke action itself.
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

    public EditWithCallbackAction(Category category, Activity activity, Function0<Unit> function0) {
        super(0);
        this.$this_with = category;
        this.$activity = activity;
        this.$onDone = function0;
    }
}
