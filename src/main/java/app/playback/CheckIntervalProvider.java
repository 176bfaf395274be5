package app.playback;

import app.http.Timeout;
import hb.LambdaBase;
import gb.Function0;
import b0.JsonUtils;

public final class CheckIntervalProvider extends LambdaBase implements Function0 {
    public static final CheckIntervalProvider INSTANCE = new CheckIntervalProvider();

    public CheckIntervalProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        long timeoutMs = JsonUtils.daysToMillis(14);
        return new Timeout(timeoutMs);
    }
}
