package app.player3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.media.TrackInfo;

/**
 * Result of the VOD track dialog: the choice is applied by the dialog itself, so nothing more is done.
 */
public final class IgnoreResultLambda extends Lambda<Unit> implements Function1<TrackInfo, Unit> {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda();

    public IgnoreResultLambda() {
        super(1);
    }

    @Override
    public Unit invoke(TrackInfo track) {
        return Unit.INSTANCE;
    }
}
