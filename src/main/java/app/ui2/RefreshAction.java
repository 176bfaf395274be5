/*
 * Function0 callback that, on each invocation, asks the held ActivityController to show its
 * playback menu and then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class RefreshAction extends Lambda implements Function0 {
    public final ActivityController controller;

    public RefreshAction(ActivityController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        this.controller.showPlaybackMenu();
        return Unit.INSTANCE;
    }
}
