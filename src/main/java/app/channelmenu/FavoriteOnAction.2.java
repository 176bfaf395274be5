package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import wl.beast.reloaded.R;

import java.util.ArrayList;

/**
 * Lets the user pick channels to add to favorites, choosing from those not yet flagged.
 */
public final class FavoriteOnAction extends Lambda implements Function0 {
    public final Category category;
    public final Activity activity;

    public FavoriteOnAction(Category category, Activity ctx) {
        super(0);
        this.category = category;
        this.activity = ctx;
    }

    @Override
    public Object invoke() {
        ChannelManager uiHelper = ChannelManager.instance;
        Iterable allChannels = ChannelRepository.getChannels$default(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        ArrayList list = new ArrayList<>();
        for (Object item : allChannels) {
            // Channels already flagged are left out of the picker.
            if (!TaskScheduler.metaStore.isAnyFlagged((Channel) item)) {
                list.add(item);
            }
        }
        String title = android.support.v4.media.b_2.b(R.string.player_menu_favorite_on_details, -5947183946310514232L);
        // Each chosen channel goes to RemoveChannelAction2.
        ChannelManager.showProviderSelection$default(uiHelper, this.activity, list, RemoveChannelAction2.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
