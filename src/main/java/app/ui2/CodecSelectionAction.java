package app.ui2;

import app.brightness.PipOverlay;

public final class CodecSelectionAction extends hb.i_2 implements gb.a_2 {

	public final PipOverlay pipOverlay;

	public final ActivityController controller;

	public CodecSelectionAction(PipOverlay pipOverlay, ActivityController activityController) {
		super(0);
		this.pipOverlay = pipOverlay;
		this.controller = activityController;
	}

	@Override
	public Object invoke() {
		// The size dialog gets a new hide-banner callback bound to this controller; the dialog
		// decides when it runs.
		HideBannerLambda hideBannerLambda = new HideBannerLambda(controller);
		pipOverlay.showSizeDialog(hideBannerLambda);
		return wa.h_2.a;
	}
}
