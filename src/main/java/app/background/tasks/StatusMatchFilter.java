package app.background.tasks;

import app.dlna.VodItem;
import app.playback.ProviderRepository;

public final class StatusMatchFilter extends hb.i_2 implements gb.l_2 {
    public final ProviderRepository.Account target;

    public StatusMatchFilter(ProviderRepository.Account account) {
        super(1);
        this.target = account;
    }

    @Override
    public Object invoke(Object obj) {
        return ((VodItem) obj).index == this.target.id;
    }
}
