package app.ui2;

import app.brightness.PipOverlay;

public final class ResetActionRunner extends hb.i_2 implements gb.a_2 {

	public final PipOverlay pipOverlay;

	public ResetActionRunner(PipOverlay pipOverlay) {
		super(0);
		this.pipOverlay = pipOverlay;
	}

	@Override
	public Object invoke() {
		// Deferred call: each invocation flips the overlay's pause state once.
		pipOverlay.togglePause();
		return wa.h_2.a;
	}
}
