package app.channelmenu;

import android.app.Activity;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;

public final class ChannelRenameAction2 extends hb.i_2 implements gb.a_2 {
    public final Activity activity;
    public final Category group;
    public final gb.a_2<wa.h_2> onDone;

    public ChannelRenameAction2(Category group, gb.a_2<wa.h_2> onDone, Activity activity) {
        super(0);
        this.group = group;
        this.onDone = onDone;
        this.activity = activity;
    }

    /**
     * Observes the group in the channel repository, runs onDone if it is set, then opens a
     * visibility dialog for the same group. onDone goes to both the dialog and its undo action.
     */
    @Override
    public Object invoke() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        ChannelRepository.observeChannel(TaskScheduler.channelRepository, this.group, null, true, 2);
        gb.a_2<wa.h_2> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        new MarkVisibilityDialog(this.activity, null, this.group, this.onDone, false, new UndoDialogAction(this.group, this.onDone), 18);
        return wa.h_2.a;
    }
}
