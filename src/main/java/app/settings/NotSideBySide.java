/*
 * Predicate for the column-count row. It returns false when listViewModePref holds sbs, sbs_s,
 * sbs_l or sbs_h, and true for any other value, so "list_s" gives true and "sbs_l" gives false.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotSideBySide extends Lambda implements Function1 {
	public static final NotSideBySide INSTANCE = new NotSideBySide();
	@Override
	public Object invoke(Object p0) {
		String v = AppSettings.getString(AppSettings.listViewModePref, false, 1, null);
		// A null value returns true here, because a switch on a null String throws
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
	
	public NotSideBySide() {
		super(1);
	}
}
