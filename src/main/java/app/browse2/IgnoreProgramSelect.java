package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function1;

import app.content.Channel;

import app.core.Unit;

/**
 * Shared no-op default for onProgramSelected; it ignores the channel.
 */
public final class IgnoreProgramSelect extends LambdaBase implements Function1<Channel, Unit> {
    public static final IgnoreProgramSelect INSTANCE;

    static {
        INSTANCE = new IgnoreProgramSelect();
    }

    public IgnoreProgramSelect() {
        super(1);
    }

    @Override
    public final Unit invoke(Channel p) {
        return Unit.INSTANCE;
    }
}
