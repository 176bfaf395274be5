package app.background.tasks;

public final class RefreshCacheTask extends hb.i_2 implements gb.a_2 {
    public static final RefreshCacheTask INSTANCE = new RefreshCacheTask();

    public RefreshCacheTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        // Mask 3 marks the first two arguments as defaulted, so the false and null passed for them
        // are not used.
        ChannelRepository.refreshPlaylist$default(TaskScheduler.channelRepository, false, null, null, 3);
        return wa.h_2.a;
    }
}
