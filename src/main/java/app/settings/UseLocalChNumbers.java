/*
 * Title of the sortingDisabledPref row, which SortOrderSetAlt gates and whose callback is
 * ApplySortingDisabled. It returns the use_local_ch_numbers string on each invoke.
 */
package app.settings;

import app.player3.OttApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class UseLocalChNumbers extends Lambda implements Function1 {
	public static final UseLocalChNumbers INSTANCE = new UseLocalChNumbers();
	@Override
	public Object invoke(Object p0) {
		return OttApplication.getInstance().getString(R.string.use_local_ch_numbers);
	}
	
	public UseLocalChNumbers() {
		super(1);
	}
}
