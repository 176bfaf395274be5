package app.background.tasks;

import app.dlna.VodItem;
import app.playback.ProviderRepository;

public final class StatusMatchPredicate extends hb.i_2 implements gb.l_2 {
    public final ProviderRepository.Account target;

    public StatusMatchPredicate(ProviderRepository.Account account) {
        super(1);
        this.target = account;
    }

    @Override
    public Object invoke(Object obj) {
        // True only when the item's index equals the target account's id. A null target throws.
        return ((VodItem) obj).index == this.target.id;
    }
}
