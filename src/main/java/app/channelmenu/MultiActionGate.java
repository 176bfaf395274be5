/*
 * Gatekeeper used as the back action of the multi-channel submenu. Its logic matches the category
 * gate: Category2 categories do nothing. Others build an ActivityOptionAction and run it at once,
 * unless edit protection is on, the app is busy and the parental lock is locked. In that case it
 * runs only through the unlock dialog and the restricted-editing notice.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Category;
import app.content.Category2;
import app.player3.OttApplication;
import app.settings.AppSettings;
import wl.beast.reloaded.R;

public final class MultiActionGate extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Function1<Category, Unit> onChange;

    public MultiActionGate(Category category, Activity ctx, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        super(0);
        this.category = category;
        this.activity = ctx;
        this.onDone = onDone;
        // This holds a cast view of the caller's callback, stored as is for ActivityOptionAction.
        this.onChange = (Function1<Category, Unit>) onChange;
    }

    @Override
    public Object invoke() {
        if (!(this.category instanceof Category2)) {
            ActivityOptionAction optionAction = new ActivityOptionAction(this.category, this.activity, this.onDone, this.onChange);
            if (AppSettings.getBoolean(AppSettings.editProtection, false, 1, null) && OttApplication.getInstance().isBusy()) {
                ParentalLock instance = ParentalLock.INSTANCE;
                if (instance.isLocked()) {
                    // The notice receives the option action, so the same action runs once the lock
                    // has been passed.
                    ParentalLock.showUnlockDialog(instance, this.activity, false, app.lock.RestrictedNotice.show(R.string.editing_is_restricted, ChannelManager.instance, this.activity, null, optionAction), 2);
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
