/*
 * When invoked, asks the PiP overlay to show its size dialog. It passes a HideBannerLambda bound
 * to the captured controller. A new lambda is made on every call. The result is Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.brightness.PipOverlay;

public final class CodecSelectionAction extends Lambda implements Function0 {

	public final PipOverlay pipOverlay;

	public final ActivityController controller;

	public CodecSelectionAction(PipOverlay pipOverlay, ActivityController activityController) {
		super(0);
		this.pipOverlay = pipOverlay;
		this.controller = activityController;
	}

	@Override
	public Object invoke() {
		HideBannerLambda hideBannerLambda = new HideBannerLambda(controller);
		pipOverlay.showSizeDialog(hideBannerLambda);
		return Unit.INSTANCE;
	}
}
