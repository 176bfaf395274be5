package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;

/**
 * Posted by ChannelLoader's busy path for the one provider that is due: hands its reload to the
 * background scheduler.
 */
public final class DefaultIcon extends Lambda implements Function0 {
    public final ProviderRepository.Account account;

    public DefaultIcon(ProviderRepository.Account account) {
        super(0);
        this.account = account;
    }

    @Override
    public Object invoke() {
        TaskScheduler.INSTANCE.schedule(10, new Reload(account));
        return Unit.INSTANCE;
    }

    /** Reloads the account's channels; mask 3 leaves force off and gives no progress callback. */
    public static final class Reload extends Lambda implements Function0 {
        public final ProviderRepository.Account account;

        public Reload(ProviderRepository.Account account) {
            super(0);
            this.account = account;
        }

        @Override
        public Object invoke() {
            ChannelRepository.reload(TaskScheduler.channelRepository, false, null, account, 3);
            return Unit.INSTANCE;
        }
    }
}
