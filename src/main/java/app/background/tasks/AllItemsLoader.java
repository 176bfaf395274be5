package app.background.tasks;

import gb.Function0;
import hb.LambdaBase;

/**
 * Supplies the full channel list, with no category, for the lazy lookup in findTrack.
 */
public final class AllItemsLoader extends LambdaBase implements Function0 {
    public static final AllItemsLoader INSTANCE = new AllItemsLoader();

    @Override
    public Object invoke() {
        return ChannelRepository.getChannels$default(TaskScheduler.channelRepository, null, false, false, false, false, 31);
    }

    public AllItemsLoader() {
        super(0);
    }
}
