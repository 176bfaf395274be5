package app.actions;

import android.app.Activity;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Menu action that starts the help-topic dialog with the payment subject.
 */
public final class PremiumHelpAction extends LambdaBase implements Function0 {
	public final Activity activity;

	public PremiumHelpAction(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		ChannelManager.showHelpTopic(ChannelManager.instance, activity, "Help with payment or premium");
		return Unit.INSTANCE;
	}
}
