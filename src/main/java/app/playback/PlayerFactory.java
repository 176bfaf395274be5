/*
 * Singleton factory that returns a new PlaylistProvider built with four null arguments and 15. The
 * account argument is cast but not passed in. DefaultProvidersFactory uses it for the "_playlist"
 * type.
 */
package app.playback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.iptv.PlaylistProvider;

public final class PlayerFactory extends Lambda implements Function1 {

    public static final PlayerFactory INSTANCE =
            new PlayerFactory();

    public PlayerFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ProviderRepository.Account account = (ProviderRepository.Account) obj;
        return new PlaylistProvider(null, null,
                null, null, 15);
    }
}
