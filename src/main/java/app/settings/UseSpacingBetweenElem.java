/*
 * Title of the spacingPref row, the last entry in the list-view group. It returns the
 * use_spacing_between_elem string through the application instance on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UseSpacingBetweenElem extends Lambda implements Function1 {
	public static final UseSpacingBetweenElem INSTANCE = new UseSpacingBetweenElem();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.use_spacing_between_elem);
	}
	
	public UseSpacingBetweenElem() {
		super(1);
	}
}
