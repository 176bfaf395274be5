/*
 * Predicate for the cyclic-navigation row. It returns false for the four side-by-side keys sbs,
 * sbs_s, sbs_l and sbs_h, and true for any other value.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotSideBySideAlt extends Lambda implements Function1 {
	public static final NotSideBySideAlt INSTANCE = new NotSideBySideAlt();
	@Override
	public Object invoke(Object p0) {
		String v = AppSettings.getString(AppSettings.listViewModePref, false, 1, null);
		// A null value returns true before the switch, because a switch on a null String throws
		// NullPointerException.
		if (v == null) return true;
		boolean ret = false;
		switch (v) {
			case "sbs": ret = true; break;
			case "sbs_s": ret = true; break;
			case "sbs_l": ret = true; break;
			case "sbs_h": ret = true; break;
		}
		return !ret;
	}
	
	public NotSideBySideAlt() {
		super(1);
	}
}
