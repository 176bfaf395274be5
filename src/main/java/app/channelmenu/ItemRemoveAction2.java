package app.channelmenu;

import app.background.tasks.Broadcaster;
import app.background.tasks.TaskScheduler;
import app.playback.ProviderRepository;

public final class ItemRemoveAction2 extends hb.i_2 implements gb.a_2 {
    public final ProviderRepository.Account item;

    public ItemRemoveAction2(ProviderRepository.Account account) {
        super(0);
        this.item = account;
    }

    /**
     * Removes the account's playlist from the channel repository, then the account itself.
     * Listeners are then notified with false.
     */
    @Override
    public Object invoke() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        TaskScheduler.channelRepository.removePlaylist(this.item);
        TaskScheduler.accountStore.remove(this.item);
        Broadcaster.INSTANCE.notifyStateChanged(this.item, false);
        return wa.h_2.a;
    }
}
