/*
 * Sets hasPendingAction to true on the context it receives and never clears it, so repeated calls
 * leave the flag set.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the context as having a pending action.
 */
public final class EnableFlagAction extends Lambda implements Function1 {
    public static final EnableFlagAction INSTANCE = new EnableFlagAction();

    @Override
    public final Object invoke(Object arg) {
        ((ProviderContext) arg).hasPendingAction = true;
        // Returning Unit.INSTANCE satisfies the Function1 contract for an action with no result.
        return Unit.INSTANCE;
    }

    public EnableFlagAction() {
        super(1);
    }
}
