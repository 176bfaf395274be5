package app.playback;

import app.http.Timeout;
import hb.LambdaBase;
import gb.Function0;
import jb.Random2;
import b0.JsonUtils;

public final class RetryIntervalProvider extends LambdaBase implements Function0 {
    public static final RetryIntervalProvider INSTANCE = new RetryIntervalProvider();

    public RetryIntervalProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        int randomDays = Random2.DEFAULT.nextInt(7, 21);
        long timeoutMs = JsonUtils.daysToMillis(randomDays);
        return new Timeout(timeoutMs);
    }
}
