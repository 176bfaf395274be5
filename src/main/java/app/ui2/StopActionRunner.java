package app.ui2;

import app.brightness.PipOverlay;

public final class StopActionRunner extends hb.i_2 implements gb.a_2 {

	public final PipOverlay pipOverlay;

	public StopActionRunner(PipOverlay pipOverlay) {
		super(0);
		this.pipOverlay = pipOverlay;
	}

	@Override
	public Object invoke() {
		// Deferred call: the overlay opens in the player only when invoked.
		pipOverlay.openInPlayer();
		return wa.h_2.a;
	}
}
