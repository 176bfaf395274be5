/*
 * Handles the favorite-on step for one channel or for a whole category, chosen by kind, which each
 * constructor fixes. The single-channel path goes through the parental edit gate. The category
 * path gathers unflagged channels when tapped and passes them to ChannelManager.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.actions.ChannelManager;
import app.background.tasks.ParentalLock;
import app.content.Channel;
import app.player3.OttApplication;
import app.settings.AppSettings;
import wl.beast.reloaded.R;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import java.util.ArrayList;

/**
 * Action of the favorite item when the channel is not flagged. It runs MarkAsVisibleAction behind
 * the parental edit check.
 *
 * Kind 1 (the several-channels menu) lets the user pick channels to add to favorites, choosing from those not yet flagged.
 */
public final class FavoriteOnAction extends Lambda implements Function0 {
    /**
     * 0 for the single-channel constructor, 1 for the category constructor. The first step of
     * invoke tests it.
     */
    public final int kind;
    public final Category category;
    public final Activity activity;

    @Override
    public Object invoke() {
        // Category selections bypass the parental edit gate and return the result of
        // invokeForCategory.
        if (kind == 1) {
            return invokeForCategory();
        }
        // Built once so the direct call and the deferred unlock path run the same object.
        MarkAsVisibleAction action = new MarkAsVisibleAction(channel);
        // When editing is restricted, the action runs only after unlocking
        if (AppSettings.getBool(AppSettings.parentalEditKey, false, 1, null) && OttApplication.getInstance().isBusy() && ParentalLock.INSTANCE.isLocked()) {
            ChannelManager.instance.showMessage(activity, OttApplication.getInstance().getString(R.string.editing_is_restricted), null);
            ParentalLock.showUnlockDialog(ParentalLock.INSTANCE, activity, false, new InvokeCallback(action), 2);
        } else
            action.invoke();
        return Unit.INSTANCE;
    }

    public final Channel channel;

    public FavoriteOnAction(Activity activity, Channel channel) {
        super(0);
        this.kind = 0;
        this.category = null;
        this.activity = activity;
        this.channel = channel;
    }

    /**
     * channel is left null in this form. That is never read, because invoke takes the kind 1
     * branch first.
     */
    public FavoriteOnAction(Category category, Activity ctx) {
        super(0);
        this.kind = 1;
        this.category = category;
        this.activity = ctx;
        this.channel = null;
    }

    private Object invokeForCategory() {
        ChannelManager uiHelper = ChannelManager.instance;
        // Queried at tap time, so flags changed since the menu opened are respected. An empty
        // category gives an empty list.
        Iterable allChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        ArrayList list = new ArrayList<>();
        for (Object item : allChannels) {
            // This is the inverse of FavoriteOffAction's test: only channels with no flag are
            // kept, in repository order.
            if (!TaskScheduler.metaStore.isAnyFlagged((Channel) item)) {
                list.add(item);
            }
        }
        String title = app.strings.StringResources.get(R.string.player_menu_favorite_on_details, -5947183946310514232L);
        // RemoveChannelAction2.INSTANCE is the handler passed with the list; the title comes from
        // the lookup above.
        ChannelManager.showProviderSelection(uiHelper, this.activity, list, RemoveChannelAction2.INSTANCE, title, null, null, 48);
        return Unit.INSTANCE;
    }
}
