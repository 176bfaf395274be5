/*
 * Title passed to the FilteredSetting that IsNotExcludedOrSortSet gates in the channels group. It
 * returns the browse_description_header_live string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class BrowseHeaderLive extends Lambda implements Function1 {
	public static final BrowseHeaderLive INSTANCE = new BrowseHeaderLive();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.browse_description_header_live);
	}
	
	public BrowseHeaderLive() {
		super(1);
	}
}
