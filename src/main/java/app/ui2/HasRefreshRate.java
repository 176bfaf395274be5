/*
 * Predicate that reports whether the stored refresh-rate setting is zero or greater; the
 * controller plays no part.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class HasRefreshRate extends Lambda implements Function1 {
    public static final HasRefreshRate INSTANCE = new HasRefreshRate();

    public HasRefreshRate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;
        // A stored -1 gives false, while 0 or any positive value gives true.
        return AppSettings.getInt(AppSettings.REFRESH_RATE, false, 1, null) >= 0;
    }
}
