/*
 * Shared callback that ignores the selected episode and returns Unit; SearchCallbacks sets it as
 * the initial onChannelSelected so callers can invoke that field without a null check.
 */
package app.browse2;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Episode;


public final class IgnoreChannelSelect extends Lambda<Unit> implements Function1<Episode, Unit> {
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
