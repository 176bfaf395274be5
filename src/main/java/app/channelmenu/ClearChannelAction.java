package app.channelmenu;

import app.background.tasks.CatMeta;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.strings.StringDecoder;

/**
 * Clears the folder stored for a category and then notifies the caller.
 */
public final class ClearChannelAction extends hb.i_2 implements gb.a_2 {
    public final Category channel;
    public final gb.a_2<wa.h_2> onDone;

    @Override public Object invoke() {
        CatMeta meta = TaskScheduler.metaStore.getEntry(this.channel);
        StringDecoder.decode(-5947185385124558392L);
        meta.folder = null;
        // Category entries are persisted through the config syncer, while channel entries use the
        // item syncer.
        TaskScheduler.metaStore.configSyncer.sync();
        gb.a_2<wa.h_2> function0 = this.onDone;
        // A null callback is allowed and skipped.
        if (function0 != null) {
            function0.invoke();
        }
        return wa.h_2.a;
    }

    public ClearChannelAction(Category category, gb.a_2<wa.h_2> function0) {
        super(0);
        this.channel = category;
        this.onDone = function0;
    }
}
