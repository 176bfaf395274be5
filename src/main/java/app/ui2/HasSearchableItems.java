/*
 * Predicate that combines a global feature flag, the provider repository's active-account check,
 * and a non-empty track list.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;
import app.settings.ActionMenu.FeatureFlags;
import player2.PlaybackController;

public final class HasSearchableItems extends Lambda implements Function1 {
    public static final HasSearchableItems INSTANCE = new HasSearchableItems();

    public HasSearchableItems() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // The && operators short-circuit from left to right, so hasActiveAccounts runs only when
        // showCounters is true, and tracks is read last.
        return FeatureFlags.showCounters
                && ProviderRepository.INSTANCE.hasActiveAccounts()
                && !controller.tracks.isEmpty();
    }
}
