/*
 * Stores a position on the metadata entry of a category through SetIntegerAction. It then, unless
 * the category is a Category2, runs an ActivityOptionAction carrying the completion callback. When
 * the edit lock setting is on, the application is busy and the parental lock is locked, the action
 * goes through the unlock dialog instead and is not run here. The position is written before that
 * check, so it is stored even when the action ends up behind the lock. Invoking it returns Unit.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.MetaStore;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Category2;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import wl.beast.reloaded.R;

public final class ChannelEditAction extends Lambda implements Function0 {
    public final Category provider;
    public final Activity activity;
    public final Function0<Unit> onDone;
    public final Integer position;

    public ChannelEditAction(Category category, Activity activity, Function0<Unit> visitChildren, Integer num) {
        super(0);
        this.provider = category;
        this.activity = activity;
        this.onDone = visitChildren;
        this.position = num;
    }

    @Override
    public Object invoke() {
        MetaStore metaStore = TaskScheduler.metaStore;
        metaStore.getEntry(this.provider).edit(new SetIntegerAction(this.position));
        Category category = this.provider;
        Activity activity = this.activity;
        Function0<Unit> visitChildren = this.onDone;
        StringDecoder.decode(-5947187352219579960L);
        StringDecoder.decode(-5947187369399449144L);
        if (!(category instanceof Category2)) {
            ActivityOptionAction action = new ActivityOptionAction(category, activity, visitChildren, null);
            boolean restricted = AppSettings.getBoolean$default(AppSettings.editLock, false, 1, null);
            if (restricted && OttApplication.getInstance().isBusy()) {
                ParentalLock parentalLock = ParentalLock.INSTANCE;
                if (parentalLock.isLocked()) {
                    ParentalLock.showUnlockDialog(parentalLock, activity, false,
                            app.lock.RestrictedNotice.show(R.string.editing_is_restricted,
                                    ChannelManager.instance, activity, null, action), 2);
                    return Unit.INSTANCE;
                }
            }
            action.invoke();

        }
        return Unit.INSTANCE;
    }
}
