/*
 * Stateless singleton action that flips the stored localSearch setting. It reads the current
 * boolean and writes back its negation through writeBooleanTimer, so each invocation toggles the
 * value.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;

public final class LocalSearchToggle extends Lambda implements Function0 {
    public static final LocalSearchToggle INSTANCE = new LocalSearchToggle();

    @Override
    public Object invoke() {
        AppSettings.Companion companion = AppSettings.Companion;
        companion.writeBooleanTimer(AppSettings.localSearch, !AppSettings.readBoolean(AppSettings.localSearch, false, 1, null));
        return Unit.INSTANCE;
    }

    public LocalSearchToggle() {
        super(0);
    }
}
