/*
 * Predicate that returns the CHANNEL_SELECTOR boolean setting unchanged; the controller argument
 * is cast but otherwise unused.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class IsFeatureEnabled extends Lambda implements Function1 {
    public static final IsFeatureEnabled INSTANCE = new IsFeatureEnabled();

    public IsFeatureEnabled() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        // The trailing false, 1 and null are passed to getBoolean in the same pattern as the
        // sibling predicates.
        return AppSettings.getBoolean(AppSettings.CHANNEL_SELECTOR, false, 1, null);
    }
}
