/*
 * When invoked, asks the PiP overlay to show its placement dialog. It passes a HideControlsLambda
 * bound to the captured controller, built fresh on each call. The result is Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.brightness.PipOverlay;

public final class PipSelectionAction extends Lambda implements Function0 {

	public final PipOverlay pipOverlay;

	public final ActivityController controller;

	public PipSelectionAction(PipOverlay pipOverlay, ActivityController activityController) {
		super(0);
		this.pipOverlay = pipOverlay;
		this.controller = activityController;
	}

	@Override
	public Object invoke() {
		HideControlsLambda hideControlsLambda = new HideControlsLambda(controller);
		pipOverlay.showPlaceDialog(hideControlsLambda);
		return Unit.INSTANCE;
	}
}
