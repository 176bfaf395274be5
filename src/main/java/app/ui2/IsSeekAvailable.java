/*
 * Predicate that is true when the showCounters flag is set and the provider repository reports
 * active accounts; unlike HasSearchableItems, it ignores the track list.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;
import app.settings.ActionMenu.FeatureFlags;
import player2.PlaybackController;

public final class IsSeekAvailable extends Lambda implements Function1 {
    public static final IsSeekAvailable INSTANCE = new IsSeekAvailable();

    public IsSeekAvailable() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // hasActiveAccounts runs only when showCounters is true.
        boolean show = FeatureFlags.showCounters
                && ProviderRepository.INSTANCE.hasActiveAccounts();

        return Boolean.valueOf(show);
    }
}
