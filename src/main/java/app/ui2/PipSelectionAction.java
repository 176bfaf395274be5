package app.ui2;

import app.brightness.PipOverlay;

public final class PipSelectionAction extends hb.i_2 implements gb.a_2 {

	public final PipOverlay pipOverlay;

	public final ActivityController controller;

	public PipSelectionAction(PipOverlay pipOverlay, ActivityController activityController) {
		super(0);
		this.pipOverlay = pipOverlay;
		this.controller = activityController;
	}

	@Override
	public Object invoke() {
		// A fresh hide-controls callback bound to this controller is handed to the place dialog,
		// which decides when it runs.
		HideControlsLambda hideControlsLambda = new HideControlsLambda(controller);
		pipOverlay.showPlaceDialog(hideControlsLambda);
		return wa.h_2.a;
	}
}
