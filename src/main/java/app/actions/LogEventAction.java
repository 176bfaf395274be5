/*
 * Applied to one Broadcaster listener: it sends the captured key and value to onMessage, with the
 * value first passed through JsonUtils.nullIfBlank.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.Broadcaster;

import app.http.JsonUtils;



import app.strings.StringDecoder;


public final class LogEventAction extends Lambda implements Function1 {
    public final String $key;
    public final String $value;

    public LogEventAction(String str, String str2) {
        super(1);
        this.$key = str;
        this.$value = str2;
    }

    @Override
    public Object invoke(Object o) {
        Broadcaster.Listener listener2 = (Broadcaster.Listener) o;
        StringDecoder.decode(-5947239634856474168L);
        // This is what TrackEventAction passes to forEachListener, so every listener gets the same
        // key and value.
        listener2.onMessage(this.$key, JsonUtils.nullIfBlank(this.$value));
        return Unit.INSTANCE;
    }
}
