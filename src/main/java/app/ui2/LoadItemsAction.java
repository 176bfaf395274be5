/*
 * Chooses which category and channel to list, builds the matching items through the
 * ConfigController, dismisses the loading dialog, and posts a PostResultTask to the main handler
 * to show them. The selection pair and the item list are held in ObjectRef boxes shared with that
 * task. The task therefore reads whatever this method left in them after any fallback.
 */
package app.ui2;

import app.background.tasks.ChannelRepository;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.content.Category;
import app.content.Channel;
import app.content.ChannelMenu;
import app.http.RequestScheduler;

public final class LoadItemsAction extends Lambda implements Function0 {
    public final ConfigController presenter;
    public final Channel channel;
    public final Category category;
    public final boolean fallbackToAll;
    public final DelayedProgressDialog loader;
    public final Object target;
    public final Function1<Object, Unit> onTargetFound;

    @Override
    public Object invoke() {
        ObjectRef selectionRef = new ObjectRef<>();
        Pair selection;
        // With showAllChannels on, the category is replaced by ChannelMenu's all-category value
        // and the channel is kept.
        if (presenter.showAllChannels.getValue().booleanValue()) {
            Object allChannels = ChannelMenu.allCategory.getValue();
            Channel channel = this.channel;
            selection = new Pair<>(allChannels, channel);
        } else {
            Category category = this.category;
            Channel channel = this.channel;
            selection = new Pair<>(category, channel);
        }
        selectionRef.element = selection;
        ObjectRef itemsRef = new ObjectRef<>();
        // A selected channel takes priority and lists its day items. Otherwise a category lists
        // its programs, and with neither the full channel list is used.
        Object selectedChannel = selection.getSecond();
        List items;
        if (selectedChannel != null) {
            items = presenter.buildDayItems((Channel) selectedChannel);
        } else {
            Object selectedCategory = selection.getFirst();
            items = selectedCategory != null ? presenter.getProgramsOf((Category) selectedCategory)
                    : presenter.getChannels();
        }
        // Copied into a new ArrayList, so the list held in itemsRef is separate from the one the
        // presenter returned.
        List itemsCopy = new ArrayList<>(items);
        itemsRef.element = itemsCopy;
        boolean empty = itemsCopy.isEmpty();
        WeakReference noReference = null;
        if (empty) {
            Pair current = (Pair) selectionRef.element;
            // An empty category falls back to all items when allowed
            if (current.getFirst() != null && current.getSecond() == null && fallbackToAll) {
                List allItems = presenter.getChannels();
                itemsRef.element = new ArrayList<>(allItems);
                // The pair becomes (null, null), so PostResultTask shows the list with no category
                // or channel. For example, an empty category with no channel and fallbackToAll
                // true ends up showing getChannels().
                selectionRef.element = new Pair<>(null, null);
            }
        }
        loader.dismiss();
        ConfigController presenter = this.presenter;
        Activity activity = presenter.activity;
        Object target = this.target;
        Function1<Object, Unit> onTargetFound = this.onTargetFound;
        long delay = -1L;
        // The activity is held only weakly. With no activity, the task gets a null reference and
        // runs without the finishing check.
        WeakReference activityRef = activity != null ? new WeakReference<>(activity) : noReference;
        PostResultTask task = new PostResultTask(null, null, activityRef, presenter, selectionRef, target, itemsRef,
                onTargetFound);
        if (delay <= 0L) {
            RequestScheduler.mainHandler.getValue().post(task);
        } else {
            RequestScheduler.mainHandler.getValue().postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }

    public LoadItemsAction(ConfigController presenter, Channel channel, Category category, boolean fallbackToAll,
            DelayedProgressDialog loader, Object target, Function1<Object, Unit> onTargetFound) {
        super(0);
        this.presenter = presenter;
        this.channel = channel;
        this.category = category;
        this.fallbackToAll = fallbackToAll;
        this.loader = loader;
        this.target = target;
        this.onTargetFound = onTargetFound;
    }
}
