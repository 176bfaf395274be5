package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.background.tasks.TaskScheduler;
import app.content.Channel;

/**
 * Collector callback for the channel manager's favourites list: appends a channel when it, or any
 * channel of its group, is marked favourite.
 */
public final class FavoriteCollector extends Lambda implements Function1 {
    public final ArrayList<Channel> channels;

    public FavoriteCollector(ArrayList<Channel> channels) {
        super(1);
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object o) {
        Channel it = (Channel) o;
        if (TaskScheduler.metaStore.isAnyFlagged(it)) {
            this.channels.add(it);
        }
        return Unit.INSTANCE;
    }
}
