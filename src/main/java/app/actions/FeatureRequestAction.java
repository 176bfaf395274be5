package app.actions;

import android.app.Activity;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Menu action that starts the help-topic dialog with the feature-request subject.
 */
public final class FeatureRequestAction extends LambdaBase implements Function0 {
	public final Activity activity;

	public FeatureRequestAction(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		ChannelManager.showHelpTopic(ChannelManager.instance, activity, "Requesting new feature");
		return Unit.INSTANCE;
	}
}
