/*
 * Per-channel visitor that appends a channel to the supplied list when the metadata store reports
 * any flag set on it. The list is filled in visit order, and a channel that is visited twice is
 * added twice.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class FavoriteFilterAction extends Lambda implements Function1 {
    public final java.util.ArrayList<app.content.Channel> channels;

    public Object invoke(Object obj) {
        final app.content.Channel item = (app.content.Channel) obj;
        if (app.background.tasks.TaskScheduler.metaStore.isAnyFlagged(item)) {
            channels.add(item);
        }
        return Unit.INSTANCE;
    }

    public FavoriteFilterAction(final java.util.ArrayList<app.content.Channel> arrayList) {
        super(1);
        this.channels = arrayList;
    }
}
