/*
 * Help-menu FAQ callback that calls openProviderSite. That method opens the built URL only while
 * the user is not logged in, and does nothing otherwise.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;


public final class OpenFaqAction extends Lambda implements Function0 {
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
