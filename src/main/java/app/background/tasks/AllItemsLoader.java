/*
 * Supplies the full channel list by calling ChannelRepository.getChannels on the shared repository
 * with no category and all four boolean options false; findTrack wraps it in a lazy value.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class AllItemsLoader extends Lambda implements Function0 {
    public static final AllItemsLoader INSTANCE = new AllItemsLoader();

    @Override
    public Object invoke() {
        return ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, false, false, false, 31);
    }

    public AllItemsLoader() {
        super(0);
    }
}
