package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.Broadcaster;
import app.background.tasks.ChannelUpdateAction;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;

/**
 * Drops a removed account's channels from the repository, queues the removal of its media
 * library nodes and announces the state change.
 */
public final class ApplyAndScheduleAction extends Lambda<Unit> implements Function0<Unit> {

    public final ProviderRepository.Account account;

    public ApplyAndScheduleAction(ProviderRepository.Account account) {
        super(0);
        this.account = account;
    }

    @Override
    public Unit invoke() {
        TaskScheduler.channelRepository.removePlaylist(this.account);
        MediaLibrary mediaLibrary = TaskScheduler.mediaLibrary;
        ProviderRepository.Account account = this.account;
        // The channels go before the library update is queued and before the notification is sent.
        // The arguments are passed as given.
        TaskScheduler.INSTANCE.schedule(10, new ChannelUpdateAction(mediaLibrary, account));
        Broadcaster.INSTANCE.notifyStateChanged(this.account, false);
        return Unit.INSTANCE;
    }
}
