package app.actions;

import android.app.Activity;

import core.Unit;
import functions.Function0;
import lambdas.LambdaBase;

/**
 * Menu action that starts the help-topic dialog with the bug-report subject.
 */
public final class BugReportAction extends LambdaBase implements Function0 {
	public final Activity activity;

	public BugReportAction(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public Object invoke() {
		ChannelManager.showHelpTopic(ChannelManager.instance, activity, "Bug report");
		return Unit.INSTANCE;
	}
}
