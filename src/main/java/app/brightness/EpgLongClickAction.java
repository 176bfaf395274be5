/*
 * Long-click handler for a category shortcut slot. It resolves the slot's Category and runs an
 * ActivityOptionAction for it. When editing is restricted, the app is busy and ParentalLock is
 * locked, it shows an unlock dialog wrapping a restricted-edit notice instead.
 */
package app.brightness;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

import android.app.Activity;

import app.actions.ChannelManager;

import app.content.Category;
import app.content.Category2;

import app.background.tasks.ChannelRepository;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;

import app.strings.StringDecoder;
import app.store.ExportGroup;

import app.channelmenu.ActivityOptionAction;

import wl.beast.reloaded.R;

import app.player3.HomeFragment;
import app.player3.OttApplication;

public final class EpgLongClickAction extends Lambda<Unit> implements Function2<Activity, HomeFragment, Unit> {
    public final ExportGroup group;
    public EpgLongClickAction(ExportGroup exportGroup) {
        super(2);
        this.group = exportGroup;
    }
    @Override
    public Unit invoke(Activity activity, HomeFragment host) {
        HomeFragment host2 = host;
        StringDecoder.decode(-5947176073635460664L);
        StringDecoder.decode(-5947176090815329848L);
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        Category channel = ChannelRepository.findCategory(TaskScheduler.channelRepository, this.group.getValue(), null, 2);
        if (channel != null) {
            StringDecoder.decode(-5947187352219579960L);
            StringDecoder.decode(-5947187369399449144L);
            // A Category2 gets no action at all; the handler returns before the action is even
            // built.
            if (channel instanceof Category2) {
                return Unit.INSTANCE;
            }
            // The action is built once and is either run directly or handed to
            // RestrictedNotice.show, so both paths act on the same category and activity.
            ActivityOptionAction action = new ActivityOptionAction(channel, activity, null, null);
            // The unlock path needs all three of restrictEditing on, isBusy() true and the lock
            // engaged; any false test runs the action at once. For example, restricted editing
            // while not busy runs the action immediately.
            boolean restricted = AppSettings.getBoolean(AppSettings.restrictEditing, false, 1, null);
            if (restricted) {
                OttApplication ottApp = OttApplication.NONE;
                boolean busy = OttApplication.getInstance().isBusy();
                if (busy) {
                    ParentalLock lock = ParentalLock.INSTANCE;
                    boolean locked = lock.isLocked();
                    if (locked) {
                        // On this path the action is not invoked here. It is passed to
                        // RestrictedNotice.show, whose result goes to showUnlockDialog.
                        ParentalLock.showUnlockDialog(lock, activity, false,
                                app.lock.RestrictedNotice.show(R.string.editing_is_restricted,
                                        ChannelManager.instance, activity, null, action), 2);
                    } else action.invoke();
                } else action.invoke();
            } else action.invoke();
        }
        return Unit.INSTANCE;
    }
}
