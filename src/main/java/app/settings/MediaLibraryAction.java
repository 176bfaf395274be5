/*
 * Select action of the reload data entry. It starts loading every media library source and opens a
 * status dialog on the context's activity that drains the resulting queue.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.TaskScheduler;
import app.ui2.StatusDialogController;
import wl.beast.reloaded.R;

public final class MediaLibraryAction extends Lambda implements Function1 {
    public static final MediaLibraryAction INSTANCE = new MediaLibraryAction();

    @Override // Function1
    public Object invoke(Object obj) {
        ProviderContext ctx = (ProviderContext) obj;
        // loadAll runs immediately, at selection time, and its result is handed to the dialog
        // through DrainQueueAction.
        DrainQueueAction drainAction = new DrainQueueAction(TaskScheduler.mediaLibrary.loadAll());
        new StatusDialogController(app.player3.OttApplication.getInstance().getString(R.string.settings_media_library), null, drainAction, 2).init(ctx.activity);
        return Unit.INSTANCE;
    }

    public MediaLibraryAction() {
        super(1);
    }
}
