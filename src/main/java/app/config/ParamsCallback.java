package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reply handler of a reported event: hands the reply on as the first value, with no second value,
 * so the receiver takes its own. A refusal (null) is handed on to nobody.
 */
public final class ParamsCallback extends Lambda implements Function1 {
    public final Function2<? super String, ? super String, Unit> onReply;

    public ParamsCallback(Function2<? super String, ? super String, Unit> onReply) {
        super(1);
        this.onReply = onReply;
    }

    @Override
    public Object invoke(Object reply) {
        if (reply != null) {
            this.onReply.invoke((String) reply, null);
        }
        return Unit.INSTANCE;
    }
}
