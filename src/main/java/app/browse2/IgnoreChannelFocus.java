package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function1;

import app.core.Unit;

/**
 * Shared no-op default for onFocusItem; it ignores the focused item.
 */
public final class IgnoreChannelFocus extends LambdaBase implements Function1<Object, Unit> {
    public static final IgnoreChannelFocus INSTANCE;

    static {
        INSTANCE = new IgnoreChannelFocus();
    }

    public IgnoreChannelFocus() {
        super(1);
    }

    @Override
    public Unit invoke(Object o) {
        return Unit.INSTANCE;
    }
}
