package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playback.AnalyticsLog;

/**
 * HttpUtils' log callback: each message of the HTTP layer is logged as an error.
 */
public final class LogAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final LogAction INSTANCE = new LogAction();

    public LogAction() {
        super(1);
    }

    @Override
    public Unit invoke(String message) {
        AnalyticsLog.logError(message);
        return Unit.INSTANCE;
    }
}
