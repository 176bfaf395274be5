package app.channelmenu;

import app.background.tasks.TaskScheduler;
import app.content.Channel;
import gb.Function1;
import hb.Lambda;
import wa.Unit;

import java.util.ArrayList;

/**
 * Collector callback that appends a channel to the shared list only when n1.a_2.b matches its meta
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

        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        if (n1.a_2.b(TaskScheduler.metaStore.getItem(it).enabled, Boolean.TRUE)) {
            this.channels.add(it);
        }
        return Unit.INSTANCE;
    }
}
