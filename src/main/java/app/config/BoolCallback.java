package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reply handler that hands on whether the server said "true"; a refusal (null) is false.
 */
public final class BoolCallback extends Lambda implements Function1 {
    public final Function1<? super Boolean, Unit> onResult;

    public BoolCallback(Function1<? super Boolean, Unit> onResult) {
        super(1);
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object reply) {
        this.onResult.invoke(reply != null && Boolean.parseBoolean(((String) reply).trim()));
        return Unit.INSTANCE;
    }
}
