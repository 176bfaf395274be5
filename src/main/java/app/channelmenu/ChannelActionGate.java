/*
 * Gatekeeper that runs the category option action, which is wired in as the back action of the
 * category menu sheet. Categories of type Category2 are ignored. Any other category gets an
 * ActivityOptionAction built from the stored callbacks. That action runs at once unless three
 * things all hold: edit protection is on, the application reports busy, and the parental lock is
 * locked. In that case the unlock dialog is shown first, and its continuation is the
 * restricted-editing notice, which is given the same action.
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

public final class ChannelActionGate extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;
    /**
     * Called by the option action when editing ends. It is passed through unchanged.
     */
    public final Function0<Unit> onDone;
    /**
     * Receives a category when the option action changes one. It is stored with the wider Category
     * element type so it can be passed on as is.
     */
    public final Function1<Category, Unit> onChange;

    public ChannelActionGate(Category category, Activity ctx, Function0<Unit> onDone, Function1<? super Category, Unit> onChange) {
        super(0);
        this.category = category;
        this.activity = ctx;
        this.onDone = onDone;
        this.onChange = (Function1<Category, Unit>) onChange;
    }

    @Override
    public Object invoke() {
        Category category = this.category;
        if (!(category instanceof Category2)) {
            ActivityOptionAction action = new ActivityOptionAction(category, this.activity, this.onDone, this.onChange);
            // Every condition must hold to need the lock check. If edit protection is off, or the
            // app is not busy, the action runs without any prompt.
            if (AppSettings.getBoolean(AppSettings.editProtection, false, 1, null) && OttApplication.getInstance().isBusy()) {
                ParentalLock instance = ParentalLock.INSTANCE;
                if (instance.isLocked()) {
                    ParentalLock.showUnlockDialog(instance, this.activity, false, app.lock.RestrictedNotice.show(R.string.editing_is_restricted, ChannelManager.instance, this.activity, null, action), 2);
                } else {
                    action.invoke();
                }
            } else {
                action.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
