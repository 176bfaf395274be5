/*
 * Stateless Function1 singleton that calls ChannelRepository.setFlag for one channel with no
 * category and true. It is the channel-level form of ClearThenRunAction's category call.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import app.strings.StringDecoder;

public final class ItemRemoveAction extends Lambda implements Function1 {

    public static final ItemRemoveAction INSTANCE = new ItemRemoveAction();

    public ItemRemoveAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Channel it2 = (Channel) o;

        StringDecoder.decode(-5947184272728028728L);
        // The channel goes in the third slot with the category slot null, and the trailing 1 is
        // passed through unchanged.
        ChannelRepository.setFlag(TaskScheduler.channelRepository, null, it2, true, 1);
        return Unit.INSTANCE;
    }
}
