package app.channelmenu;

import android.app.Activity;

import app.player3.OttApplication;
import app.settings.AppSettings;
import app.background.tasks.ParentalLock;
import app.actions.UiHelper;
import app.content.Category;
import model.SpecialCategory;
import strings.StringDecoder;
import wl.beast.reloaded.R;

/**
 * Runs ActivityOptionAction for a category, first asking for the parental unlock when editing is
 * restricted.
 */
public final class EditRestrictionCheck extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Category channel;
    public final gb.a_2<wa.h_2> onDone;
    public final gb.l_2<Category, wa.h_2> onChanged;

    public EditRestrictionCheck(Category category, Activity activity, gb.a_2<wa.h_2> function0, gb.l_2<? super Category, wa.h_2> function1) {
        super(0);
        this.channel = category;
        this.activity = activity;
        this.onDone = function0;
        this.onChanged = (gb.l_2<Category, wa.h_2>) function1;
    }

    @Override
    public final Object invoke() {
        Category category = this.channel;
        Activity activity = this.activity;
        gb.a_2<wa.h_2> function0 = this.onDone;
        gb.l_2<Category, wa.h_2> function1 = this.onChanged;
        StringDecoder.decode(-5947187352219579960L);
        StringDecoder.decode(-5947187369399449144L);
        // SpecialCategory instances are ignored entirely. Nothing runs and no dialog appears.
        if (!(category instanceof SpecialCategory)) {
            ActivityOptionAction optionAction = new ActivityOptionAction(category, activity, function0, function1);
            // With editing restricted and the parental lock active, unlock first
            if (AppSettings.isEnabled$default(AppSettings.restrictEditing, false, 1, null)) {
                OttApplication ottApplication = OttApplication.NONE;
                // The unlock dialog needs all three conditions: restrictEditing is on, the app
                // reports isBusy, and the lock is locked. Every other combination runs the option
                // directly.
                if (OttApplication.getInstance().isBusy()) {
                    ParentalLock parentalLock = ParentalLock.instance;
                    if (parentalLock.isLocked()) {
                        // Here optionAction is handed to the dialog builder rather than invoked,
                        // so it does not run at this point.
                        ParentalLock.showUnlockDialog$default(parentalLock, activity, false,
                                android.support.v4.media.c_2.d(R.string.editing_is_restricted,
                                        UiHelper.instance, activity, null, optionAction), 2);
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
        return wa.h_2.a;
    }
}
