/*
 * Opens the channel-access dialog for a category, behind the parental-lock prompt when any of its
 * channels is visible. The dialog action is built before the check, so the locked and unlocked
 * paths start the same object. The locked path wraps it in InvokeAction as the unlock dialog's
 * continuation, and the unlocked path calls it at once.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.ParentalLock;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;

import java.util.List;

public final class AllowListAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public AllowListAction(Category category, Activity ctx) {
        super(0);
        this.category = category;
        this.activity = ctx;
    }

    @Override
    public Object invoke() {
        ChannelAccessDialogAction action = new ChannelAccessDialogAction(this.category, this.activity);
        // Channels are loaded only for the visibility test. ChannelAccessDialogAction gets the
        // category and loads its own data.
        List allChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        boolean anyVisible = false;
        for (Object item : allChannels) {
            if (((Channel) item).isVisibleInList()) {
                anyVisible = true;
                break;
            }
        }
        // If no channel is visible, including an empty category, the prompt is skipped and the
        // dialog opens straight away.
        if (anyVisible) {
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, this.activity, false, new InvokeAction(action), 2);
        } else {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
