/*
 * Flips a category's hide flag in TaskScheduler.metaStore, then asks the store's config syncer to
 * run if it is due.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.background.tasks.MetaStore;
import app.background.tasks.TaskScheduler;
import app.content.Category;

public final class ToggleFlagAction extends Lambda implements Function0 {
    public final Category channel;

    public ToggleFlagAction(Category category) {
        super(0);
        this.channel = category;
    }

    @Override
    public final Object invoke() {
        MetaStore metaStore = TaskScheduler.metaStore;
        CatMeta catMeta = metaStore.getEntry(this.channel);
        Boolean bl = catMeta.hide;
        // An unset hide counts as false, so the first toggle on a fresh entry sets it to true.
        catMeta.hide = !(bl != null ? bl.booleanValue() : false);
        metaStore.configSyncer.runIfDue();
        return Unit.INSTANCE;
    }
}
