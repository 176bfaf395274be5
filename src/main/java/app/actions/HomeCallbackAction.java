/*
 * Wraps an optional no-argument callback so it can serve as the bottom sheet's close action. A
 * null callback is allowed, and the call then does nothing.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class HomeCallbackAction extends Lambda implements Function0 {
	public final Function0<Unit> onHome;

	public HomeCallbackAction(Function0<Unit> onHome) {
		super(0);
		this.onHome = onHome;
	}

	@Override
	public Object invoke() {
		Function0<Unit> action = this.onHome;
		if (action != null) {
			action.invoke();
		}
		return Unit.INSTANCE;
	}
}
