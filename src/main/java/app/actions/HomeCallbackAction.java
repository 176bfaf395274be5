package app.actions;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Close callback for the home-apps sheet. A null callback is ignored.
 */
public final class HomeCallbackAction extends LambdaBase implements Function0 {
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
