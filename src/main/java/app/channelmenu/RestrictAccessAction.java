/*
 * Handles the restrict-access step. The single-channel form opens ShowChannelOptionsAction, with
 * the parental edit gate applied. The category form marks channels restricted straight through
 * their ChannelMeta edit. kind, fixed by the constructor, picks the path. The category form
 * carries no activity or callbacks, so it neither shows UI nor reports back to a caller.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import app.ui2.BottomSheet;
import wl.beast.reloaded.R;
import kotlin.jvm.internal.Intrinsics;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import java.util.List;

/**
 * Opens ShowChannelOptionsAction and hands over all sheet callbacks. Any of them may be null, since
 * show accepts null for each.
 *
 * Kind 1 (the category mass actions) marks every channel of the category as restricted, without
 * any prompt or selection.
 */
public final class RestrictAccessAction extends Lambda implements Function0 {
    /**
     * 0 for the single-channel constructor and 1 for the category constructor; invoke tests it
     * first.
     */
    public final int kind;
    public final Category category;
    public final Activity activity;

    @Override
    public Object invoke() {
        // The category form skips the parental edit gate and shows no message.
        if (kind == 1) {
            return invokeForCategory();
        }
        // Created before the gate so the immediate run and the post-unlock run use one instance.
        ShowChannelOptionsAction action = new ShowChannelOptionsAction(channel, activity, onDone, onChannelChanged, onSheet);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Function0<Unit> onDone;
    public final Channel channel;
    public final Function1<Channel, Unit> onChannelChanged;
    public final Function1<BottomSheet, Unit> onSheet;

    public RestrictAccessAction(Activity activity, Channel channel, Function0<Unit> onDone, Function1<? super Channel, Unit> onChannelChanged, Function1<? super BottomSheet, Unit> onSheet) {
        super(0);
        this.kind = 0;
        this.category = null;
        this.activity = activity;
        this.channel = channel;
        this.onDone = onDone;
        this.onChannelChanged = (Function1<Channel, Unit>) onChannelChanged;
        this.onSheet = (Function1<BottomSheet, Unit>) onSheet;
    }

    /**
     * Every field but category is null here. invoke returns through invokeForCategory before any
     * of them would be used.
     */
    public RestrictAccessAction(Category category) {
        super(0);
        this.kind = 1;
        this.category = category;
        this.activity = null;
        this.channel = null;
        this.onDone = null;
        this.onChannelChanged = null;
        this.onSheet = null;
    }

    private Object invokeForCategory() {
        // Each channel the repository returns for the category is visited in order. An empty
        // category changes nothing.
        for (Channel channel : (List<Channel>) ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30)) {
            ChannelMeta item = TaskScheduler.metaStore.getItem(channel);
            // A null or false restricted value gets an edit, while one already TRUE is skipped.
            // For example, three channels holding null, false and TRUE lead to two edits.
            if (!Intrinsics.areEqual(item.restricted, Boolean.TRUE)) {
                // The setter gets true and the channel, and is applied through ChannelMeta.edit.
                item.edit(new ChannelFlagSetter(true, channel));
            }
        }
        return Unit.INSTANCE;
    }
}
