/*
 * Function capturing an account at construction that answers, for each VodItem passed in, whether
 * its index matches the captured account's id; other argument types fail the cast.
 */
package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;
import app.playback.ProviderRepository;

public final class StatusMatchPredicate extends Lambda implements Function1 {
    public final ProviderRepository.Account target;

    public StatusMatchPredicate(ProviderRepository.Account account) {
        super(1);
        this.target = account;
    }

    @Override
    public Object invoke(Object obj) {
        return ((VodItem) obj).index == this.target.id;
    }
}
