/*
 * Predicate that negates the LEGACY_MODE boolean setting, so it is true exactly when legacy mode
 * is off; the controller is unused beyond its cast.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class IsNotLegacyMode extends Lambda implements Function1 {
    public static final IsNotLegacyMode INSTANCE = new IsNotLegacyMode();

    public IsNotLegacyMode() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        return !AppSettings.getBoolean(AppSettings.LEGACY_MODE, false, 1, null);
    }
}
