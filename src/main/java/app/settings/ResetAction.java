package app.settings;

import java.util.List;

import app.io.XParser;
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
        // Replaces the stored key map with the list built here, discarding any user changes.
        List defaultNames = XParser.buildKeyMap();
        companion.saveKeyMap(defaultNames);
        return Unit.INSTANCE;
    }
}
