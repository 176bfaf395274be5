/*
 * Shared callback that discards a selected channel and returns Unit; it is the starting value of
 * SearchCallbacks.onProgramSelected, so that field is non-null right after construction.
 */
package app.browse2;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;


public final class IgnoreProgramSelect extends Lambda<Unit> implements Function1<Channel, Unit> {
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
