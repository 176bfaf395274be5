package app.backup;

import app.content.Channel;
import functions.Function1;
import internal.LambdaBase;

public final class ChannelPredicate extends LambdaBase implements Function1 {
    public static final ChannelPredicate INSTANCE = new ChannelPredicate();

    public ChannelPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Channel c = (Channel) value;
        return Boolean.FALSE;
    }
}
