/*
 * Help-menu callback that opens the feedback text dialog through ChannelManager.showHelpTopic,
 * using the fixed topic "Bug report" for the held activity.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class BugReportAction extends Lambda implements Function0 {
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
