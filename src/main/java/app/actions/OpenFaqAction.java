package app.actions;

import android.app.Activity;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Menu action that opens the provider site. It has no effect when the user is logged in.
 */
public final class OpenFaqAction extends LambdaBase implements Function0 {
	public final Activity activity;

	public OpenFaqAction(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		ChannelManager.openProviderSite(ChannelManager.instance, activity, null, 2);
		return Unit.INSTANCE;
	}
}
