package app.actions;

import android.os.Handler;

import app.http.RequestScheduler;
import app.strings.StringDecoder;
import app.http.JsonUtils;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that normalizes the entered value. If that fails, the header editor shows again;
 * otherwise a DelayedRunnable is posted on the main handler after 500 ms.
 */
public final class DelayedPostLambda extends Lambda implements Function1 {

    public final ProviderSettings channel;
    public final Map<String, String> params;

    /** Constructs the lambda with the settings and parameters. */
    public DelayedPostLambda(ProviderSettings channel, Map<String, String> params) {
        super(1);
        this.channel = channel;
        this.params = params;
    }

    /** Normalizes the value and posts the runnable after a 500 ms delay. */
    @Override
    public Object invoke(Object obj) {
        String value = (String) obj;
        StringDecoder.decode(-5947230752864106040L);
        String normalized = JsonUtils.trimToNull(value);

        if (normalized == null) {
            ProviderSettings.show(channel);
            return Unit.INSTANCE;
        }
        long postDelay = Integer.valueOf(500).longValue();
        ProviderSettings cfg = channel;
        Map<String, String> prm = this.params;
        DelayedRunnable deliver = new DelayedRunnable(null, null, null, normalized, cfg, prm);
        if (postDelay <= 0) {
            Handler h = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
            h.post(deliver);
        } else {
            Handler h = (Handler) ((Lazy) RequestScheduler.mainHandler).getValue();
            h.postDelayed(deliver, postDelay);
        }

        return Unit.INSTANCE;
    }
}
