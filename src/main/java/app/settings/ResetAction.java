/*
 * Zero-argument action that builds a key map with AppUtils.buildKeyMap and passes it to
 * AppSettings' save; the single INSTANCE is reused.
 */
package app.settings;

import java.util.Map;

import app.io.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda<Unit> implements Function0<Unit> {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        AppSettings.Companion companion = AppSettings.Companion;
        Map defaultNames = AppUtils.buildKeyMap();
        companion.save(defaultNames);
        return Unit.INSTANCE;
    }
}
