/*
 * Calls ChannelRepository.setFlag for the stored category with no channel and false, then runs the
 * optional onDone callback once the call has returned.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;

public final class ClearThenRunAction extends Lambda implements Function0 {

    public final Category category;

    public final Function0<Unit> onDone;


    public ClearThenRunAction(Category category, Function0<Unit> onDone) {
        super(0);
        this.category = category;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The category goes where ItemRemoveAction passes a channel, and the trailing 2 is handed
        // through as given.
        ChannelRepository.setFlag(TaskScheduler.channelRepository, this.category, null, false, 2);
        // onDone may be null; the setFlag call has already run either way.
        Function0<Unit> callback = this.onDone;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
