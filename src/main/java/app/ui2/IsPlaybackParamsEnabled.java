/*
 * Predicate that is always true while the PiP overlay is showing. Otherwise at least one of the
 * two playback-parameter settings must be on and the provider repository must report multiple
 * connections.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.playback.ProviderRepository;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class IsPlaybackParamsEnabled extends Lambda implements Function1 {
    public static final IsPlaybackParamsEnabled INSTANCE = new IsPlaybackParamsEnabled();

    public IsPlaybackParamsEnabled() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // This default of true comes back unchanged whenever the overlay is showing.
        boolean enabled = true;

        if (!controller.activity.pipOverlay.getValue().isShowing()) {

            enabled =
                    AppSettings.getBoolean(AppSettings.PLAYBACK_PARAMS_PRIMARY, false, 1, null)
                            || AppSettings.getBoolean(AppSettings.PLAYBACK_PARAMS_SECONDARY, false, 1, null);

            // hasMultipleConnections is queried only when a setting is on; with both settings off
            // the result is false and the repository is never touched.
            if (enabled) {
                enabled = ProviderRepository.INSTANCE.hasMultipleConnections();
            }
        }

        return enabled;
    }
}
