/*
 * Binds a bottom-sheet item's toggle to whether a package name is in a shared selection list.
 * showHomeAppsPicker pairs it with ToggleAppAction over the same list, so the check mark follows
 * each toggle.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.ui2.BottomSheet;


public final class AppSelectedState extends Lambda implements Function1 {
	public final ArrayList<String> selected;
	public final String packageName;

	public AppSelectedState(ArrayList<String> selected, String packageName) {
		super(1);
		this.selected = selected;
		this.packageName = packageName;
	}

	@Override
	public Object invoke(Object item) {
		BottomSheet.Item item2 = (BottomSheet.Item) item;
		boolean isSelected = selected.contains(packageName);
		item2.setToggle(isSelected);
		return Unit.INSTANCE;
	}
}
