/*
 * Sets a flag for a category through ChannelRepository.setFlag with true and runs the optional
 * onDone callback. It then opens a MarkVisibilityDialog whose undo action is an UndoDialogAction
 * for the same category.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;

public final class ChannelRenameAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final Category group;
    public final Function0<Unit> onDone;

    public ChannelRenameAction2(Category group, Function0<Unit> onDone, Activity activity) {
        super(0);
        this.group = group;
        this.onDone = onDone;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ChannelRepository.setFlag(TaskScheduler.channelRepository, this.group, null, true, 2);
        Function0<Unit> function0 = this.onDone;
        // onDone may be null, so it is invoked only when present; the same callback is also handed
        // to the dialog and to its undo action.
        if (function0 != null) {
            function0.invoke();
        }
        new MarkVisibilityDialog(this.activity, null, this.group, this.onDone, false, new UndoDialogAction(this.group, this.onDone), 18);
        return Unit.INSTANCE;
    }
}
