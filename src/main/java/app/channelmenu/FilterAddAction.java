package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.content.Channel;

import java.util.ArrayList;

/**
 * Collector callback that appends a channel to the shared list only when Intrinsics.areEqual matches its meta
 * enabled value with Boolean.TRUE.
 */
public final class FilterAddAction extends Lambda implements Function1 {

    public final ArrayList<Channel> channels;


    public FilterAddAction(ArrayList<Channel> arrayList) {
        super(1);
        this.channels = arrayList;
    }

    @Override
    public final Object invoke(Object o) {
        Channel it = (Channel) o;

        if (Intrinsics.areEqual(TaskScheduler.metaStore.getItem(it).restricted, Boolean.TRUE)) {
            this.channels.add(it);
        }
        return Unit.INSTANCE;
    }
}
