/*
 * Receives one batch of channels and, while the provider account is active, asks that account's
 * player to fetch programs for just that batch. Results are reported through the load context and
 * a ProgramFetcher bound to the cache key.
 */
package app.epg2;

import app.playback.ProviderRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class BatchDispatcher extends Lambda implements Function1 {

    public final EpgLoader owner;

    public final ProviderRepository.Account provider;

    public final CacheKey spec;

    public final LoadContext listener;

    public BatchDispatcher(EpgLoader owner, ProviderRepository.Account provider, CacheKey spec, LoadContext listener) {
        super(1);
        this.owner = owner;
        this.provider = provider;
        this.spec = spec;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object o) {
        List batch = (List) o;
        ProviderRepository.Account account = this.provider;
        CacheKey cacheKey = this.spec;
        LoadContext listener = this.listener;
        // The active check runs per batch, so batches that run after the account turns inactive
        // fetch nothing. Unit is returned either way.
        if (account.active) {
            account.getPlayer().fetchPrograms(batch, listener, new ProgramFetcher(listener, cacheKey));
        }
        return Unit.INSTANCE;
    }

}
