/*
 * Asks to lift access restrictions on every channel in a category, with a parental-lock check
 * first when the category has visible channels. It loads the category's channels once and checks
 * whether any is visible in the list. If one is, the unlock dialog opens and HideFoldersAction
 * receives that same list as its continuation. If none is, each channel's stored metadata is
 * edited directly, with no prompt.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

import java.util.List;

public final class AllowAccessAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public AllowAccessAction(Category category, Activity ctx) {
        super(0);
        this.category = category;
        this.activity = ctx;
    }

    @Override
    public Object invoke() {
        // This list is used both for the visibility check and for the later work, so both see the
        // same set of channels. An empty category goes to the else branch, which then does
        // nothing.
        List allChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        boolean anyVisible = false;
        for (Object item : allChannels) {
            if (((Channel) item).isVisibleInList()) {
                anyVisible = true;
                break;
            }
        }
        if (anyVisible) {
            // Nothing changes here until the unlock dialog calls HideFoldersAction.
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, this.activity, false, new HideFoldersAction(allChannels), 2);
        } else {
            for (Channel channel : (List<Channel>) allChannels) {
                ChannelMeta item = TaskScheduler.metaStore.getItem(channel);
                // A null flag counts as not yet cleared, so both null and TRUE are edited.
                // Channels already set to FALSE are skipped to avoid an edit that changes nothing.
                if (!Intrinsics.areEqual(item.restricted, Boolean.FALSE)) {
                    item.edit(new ChannelFlagSetter(false, channel));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
