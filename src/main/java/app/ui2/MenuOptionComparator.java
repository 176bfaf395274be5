/*
 * Compares two PlayerMenuItem values and returns a negative, zero or positive Integer. Items sort
 * by ascending order. Ties fall back to the priority map held in ActivityController.settingsMap,
 * then to enum ordinal.
 */
package app.ui2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Map;

public final class MenuOptionComparator extends Lambda implements Function2 {

	public static final MenuOptionComparator INSTANCE = new MenuOptionComparator();

	public MenuOptionComparator() {
		super(2);
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		ActivityController.PlayerMenuItem menuItem1 = (ActivityController.PlayerMenuItem) p1;
		ActivityController.PlayerMenuItem menuItem2 = (ActivityController.PlayerMenuItem) p2;

		int i = menuItem1.order;
		int i2 = menuItem2.order;

		if (i != i2) {
			return Intrinsics.compare(i, i2);
		}

		// settingsMap is a Lazy, so the first getValue builds the map and later calls reuse it.
		Lazy<Map<String, Integer>> priorities = (Lazy) ActivityController.settingsMap;

		// A key with no entry counts as priority 0. It therefore sorts after items with positive
		// priority and before those with negative priority.
		Integer n = priorities.getValue().get(menuItem1.key);
		int intValue;
		if (n != null) {
			intValue = n.intValue();
		} else {
			intValue = 0;
		}

		// Example: both orders are 2, item1 has priority 5 and item2 has no entry. Then 5 is
		// greater than 0, so the result is -1 and item1 comes first.
		Integer n2 = priorities.getValue().get(menuItem2.key);
		int intValue2;
		if (n2 != null) {
			intValue2 = n2.intValue();
		} else {
			intValue2 = 0;
		}

		// Same order: higher priority first, then declaration order.
		return intValue > intValue2 ? -1 : (intValue <= intValue2 ? (intValue < intValue2 ? 1 : (menuItem1.ordinal() < menuItem2.ordinal() ? -1 : (menuItem1.ordinal() > menuItem2.ordinal() ? 1 : 0))) : 1);
	}
}
