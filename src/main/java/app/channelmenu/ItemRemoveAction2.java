/*
 * Removes one provider account: its playlist from the channel repository and its entry from the
 * media library. It then broadcasts a state change with false for that account.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.Broadcaster;
import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;

public final class ItemRemoveAction2 extends Lambda implements Function0 {
    public final ProviderRepository.Account item;

    public ItemRemoveAction2(ProviderRepository.Account account) {
        super(0);
        this.item = account;
    }

    @Override
    public Object invoke() {
        TaskScheduler.channelRepository.removePlaylist(this.item);
        TaskScheduler.mediaLibrary.removeEntry(this.item);
        // Listeners are notified last, after both stores have dropped the account.
        Broadcaster.INSTANCE.notifyStateChanged(this.item, false);
        return Unit.INSTANCE;
    }
}
