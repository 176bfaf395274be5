/*
 * One-argument predicate holding an account. For a VodItem it returns whether the item's index
 * equals that account's id; any other argument fails the cast.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;
import app.playback.ProviderRepository;

public final class StatusMatchFilter extends Lambda implements Function1 {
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
