/*
 * Predicate that gives false when legacy mode is on or when the stored 3D mode names one of the
 * side-by-side variants, and true otherwise.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;
import player2.PlaybackController;

public final class IsNot3DMode extends Lambda implements Function1 {
    public static final IsNot3DMode INSTANCE = new IsNot3DMode();

    public IsNot3DMode() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PlaybackController controller = (PlaybackController) obj;

        // Legacy mode takes precedence, so the 3D setting is not read at all when it is on.
        if (AppSettings.getBoolean(AppSettings.LEGACY_MODE, false, 1, null)) {
            return Boolean.FALSE;
        }

        String value = AppSettings.getString(AppSettings.MODE_3D, false, 1, null);

        boolean is3DMode = false;
        // A null value, or an unlisted one such as "off", leaves is3DMode false and the result
        // true; the string switch is case-sensitive.
        if (value != null) {
            switch (value) {
                case "sbs":
                case "sbs_h":
                case "sbs_l":
                case "sbs_s":
                    is3DMode = true;
                    break;
            }
        }

        return Boolean.valueOf(!is3DMode);
    }
}
