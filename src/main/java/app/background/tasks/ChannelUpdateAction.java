package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action: each invocation applies a new AccountUpdate for the captured account.
 */
public final class ChannelUpdateAction extends Lambda implements Function0 {
    public final AccountManager manager;
    public final app.playback.ProviderRepository.Account account;

    public ChannelUpdateAction(AccountManager manager, app.playback.ProviderRepository.Account account) {
        super(0);
        this.manager = manager;
        this.account = account;
    }

    @Override
    public Object invoke() {
        manager.apply(new AccountUpdate(account));
        return Unit.INSTANCE;
    }
}
