/*
 * Row action for the home-apps picker. It toggles one package name in the list shared with
 * AppSelectedState.
 */
package app.actions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

import app.store.AppCache;
import app.player3.AppState;


public final class ToggleAppAction extends Lambda implements Function0 {
	public final ArrayList<String> selected;
	public final String packageName;

	public ToggleAppAction(ArrayList<String> selected, String packageName) {
		super(0);
		this.selected = selected;
		this.packageName = packageName;
	}

	@Override
	public Object invoke() {
		if (selected.contains(packageName)) {
			selected.remove(packageName);
		} else {
			selected.add(packageName);
		}
		// The whole list is saved as one comma-joined string under this cache key, for example
		// "a.b,c.d". The mutated list itself is then published to AppState.tagsLive.
		String key = "131";
		String value = CollectionsKt.joinToString(selected, ",", "", "", -1, "...", null);
		AppCache.INSTANCE.putGlobalValue(key, value);
		AppState.tagsLive.setValue(selected);
		return Unit.INSTANCE;
	}
}
