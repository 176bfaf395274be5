/*
 * Guards the category options. For any category that is not a Category2, it builds an
 * ActivityOptionAction. Three conditions must all hold first: editing restriction is enabled, the
 * application reports isBusy, and the parental lock is locked. Then it shows the unlock dialog,
 * which carries the action inside a restricted-editing notice. In every other case the action runs
 * at once. onDone and onChanged are only passed on to ActivityOptionAction.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.player3.OttApplication;
import app.settings.AppSettings;
import app.background.tasks.ParentalLock;
import app.actions.ChannelManager;
import app.content.Category;
import app.content.Category2;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class EditRestrictionCheck extends Lambda implements Function0 {
    public final Activity activity;
    public final Category channel;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onChanged;

    public EditRestrictionCheck(Category category, Activity activity, Function0<Unit> function0, Function1<? super Category, Unit> function1) {
        super(0);
        this.channel = category;
        this.activity = activity;
        this.onDone = function0;
        this.onChanged = (Function1<Category, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        Category category = this.channel;
        Activity activity = this.activity;
        Function0<Unit> function0 = this.onDone;
        Function1<Category, Unit> function1 = this.onChanged;
        StringDecoder.decode(-5947187352219579960L);
        StringDecoder.decode(-5947187369399449144L);
        // Category2 (virtual type) instances are ignored entirely. Nothing runs and no dialog appears.
        if (!(category instanceof Category2)) {
            // The action is built once and shared by the direct path and the unlock path, so both
            // run the same code.
            ActivityOptionAction optionAction = new ActivityOptionAction(category, activity, function0, function1);
            // With editing restricted and the parental lock active, unlock first
            if (AppSettings.isEnabled$default(AppSettings.restrictEditing, false, 1, null)) {
                OttApplication ottApplication = OttApplication.NONE;
                if (OttApplication.getInstance().isBusy()) {
                    ParentalLock parentalLock = ParentalLock.INSTANCE;
                    if (parentalLock.isLocked()) {
                        // The notice returned by RestrictedNotice.show is the unlock dialog's
                        // third argument. optionAction travels inside that notice rather than
                        // being called here.
                        ParentalLock.showUnlockDialog(parentalLock, activity, false,
                                app.lock.RestrictedNotice.show(R.string.editing_is_restricted,
                                        ChannelManager.instance, activity, null, optionAction), 2);
                    } else {
                        optionAction.invoke();
                    }
                } else {
                    optionAction.invoke();
                }
            } else {
                optionAction.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
