/*
 * Callback that reopens the playback menu of the held ActivityController on every invocation, just
 * as DialogResetAction does.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateResetAction extends Lambda implements Function0 {
    public final ActivityController controller;

    @Override
    public Object invoke() {
        controller.showPlaybackMenu();
        return Unit.INSTANCE;
    }

    public StateResetAction(ActivityController controller) {
        super(0);
        this.controller = controller;
    }
}
