/*
 * Help-menu callback that opens the feedback text dialog through ChannelManager.showHelpTopic,
 * using the fixed topic "Requesting new feature".
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class FeatureRequestAction extends Lambda implements Function0 {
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
