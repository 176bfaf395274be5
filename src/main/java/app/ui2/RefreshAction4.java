/*
 * Wraps a held ActivityController as a no-argument Kotlin function so it can be passed where a
 * Function0 callback is expected; invoking it returns Unit after the controller call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction4 extends Lambda implements Function0
{
    public final ActivityController controller;

    public RefreshAction4(final ActivityController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        // Each invoke reopens the playback menu of the stored ActivityController.
        this.controller.showPlaybackMenu();
        return Unit.INSTANCE;
    }
}
