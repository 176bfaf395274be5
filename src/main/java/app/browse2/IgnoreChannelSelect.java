package app.browse2;

import app.lambda.LambdaBase;

import app.functions.Function1;

import app.content.Episode;

import app.core.Unit;

/**
 * Shared no-op default for onChannelSelected; it ignores the episode.
 */
public final class IgnoreChannelSelect extends LambdaBase implements Function1<Episode, Unit> {
    public static final IgnoreChannelSelect INSTANCE;

    static {
        INSTANCE = new IgnoreChannelSelect();
    }

    public IgnoreChannelSelect() {
        super(1);
    }

    @Override
    public final Unit invoke(Episode p) {
        return Unit.INSTANCE;
    }
}
