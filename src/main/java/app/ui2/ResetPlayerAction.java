/*
 * Function0 callback whose invocation calls showPlaybackMenu on the held ActivityController and
 * returns Unit. Its body is the same as RefreshAction's.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ResetPlayerAction extends Lambda implements Function0 {
    public final ActivityController controller;

    public ResetPlayerAction(ActivityController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        this.controller.showPlaybackMenu();
        return Unit.INSTANCE;
    }
}
