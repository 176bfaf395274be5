/*
 * Clears the folder recorded in a category's metadata entry, asks the metadata store's config
 * syncer to run if it is due, and then calls the optional completion callback.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.strings.StringDecoder;

public final class ClearChannelAction extends Lambda implements Function0 {
    public final Category channel;
    public final Function0<Unit> onDone;

    @Override public Object invoke() {
        CatMeta meta = TaskScheduler.metaStore.getEntry(this.channel);
        StringDecoder.decode(-5947185385124558392L);
        meta.folder = null;
        TaskScheduler.metaStore.configSyncer.runIfDue();
        Function0<Unit> function0 = this.onDone;
        // onDone may be null, in which case the action ends right after the sync request.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }

    public ClearChannelAction(Category category, Function0<Unit> function0) {
        super(0);
        this.channel = category;
        this.onDone = function0;
    }
}
