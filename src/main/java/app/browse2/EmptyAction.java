/*
 * Shared no-argument action that does nothing and returns Unit; RecentChannelsCategory uses it in
 * place of the passed action when its mask has bit 2 set.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;




public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    public EmptyAction() {
        super(0);
    }


    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
