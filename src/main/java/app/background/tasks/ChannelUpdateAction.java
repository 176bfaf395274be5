package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action: each invocation drops the captured account's nodes from the media library,
 * as MediaLibrary.removeEntry does.
 */
public final class ChannelUpdateAction extends Lambda implements Function0 {
    public final MediaLibrary manager;
    public final app.playback.ProviderRepository.Account account;

    public ChannelUpdateAction(MediaLibrary manager, app.playback.ProviderRepository.Account account) {
        super(0);
        this.manager = manager;
        this.account = account;
    }

    @Override
    public Object invoke() {
        manager.removeNodes(new StatusMatchPredicate(account));
        return Unit.INSTANCE;
    }
}
