/*
 * When invoked, calls openInPlayer on the overlay captured at construction and returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.brightness.PipOverlay;

public final class StopActionRunner extends Lambda implements Function0 {

	public final PipOverlay pipOverlay;

	public StopActionRunner(PipOverlay pipOverlay) {
		super(0);
		this.pipOverlay = pipOverlay;
	}

	@Override
	public Object invoke() {
		pipOverlay.openInPlayer();
		return Unit.INSTANCE;
	}
}
