/*
 * Kotlin Function0 that binds an ActivityController and an Activity, so the player menu can be
 * opened later from code that only accepts a no-argument callback. It always returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class OpenPlayerAction extends Lambda implements Function0 {
    public final ActivityController controller;
    public final Activity activity;

    public OpenPlayerAction(ActivityController controller, Activity activity) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.controller = controller;
        this.activity = activity;
    }

    /**
     * Shows the player menu in activity through ActivityController.showMenu on this controller.
     */
    @Override
    public Object invoke() {
        ActivityController.showMenu(this.controller, this.activity);
        return Unit.INSTANCE;
    }
}
