package app.actions;

import android.app.Activity;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Menu action that starts the help-topic dialog with the template subject.
 */
public final class HelpTemplateAction extends LambdaBase implements Function0 {
	public final Activity activity;

	public HelpTemplateAction(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		ChannelManager.showHelpTopic(ChannelManager.instance, activity, "Help with provider template");
		return Unit.INSTANCE;
	}
}
