/*
 * Saves the selected channel ids and, if any were chosen, refreshes cached content and notifies
 * the owner.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.HashSet;

import app.background.tasks.ContentIndex;
import app.background.tasks.PlaylistCache;
import app.settings.SettingKeys;

public final class SelectionDoneAction extends Lambda implements Function0 {

	@Override
	public final Object invoke() {
		// An empty selection changes nothing: the preference keeps its old value and onDone is not
		// called.
		if (!channelIds.isEmpty()) {
			// Joins with commas and no truncation, in HashSet iteration order, so {3, 7} is stored
			// as "3,7" or "7,3".
			SettingKeys.lockOnExitPref.set(CollectionsKt.joinToString(channelIds, ",", "", "", -1, "...", null));
			PlaylistCache.INSTANCE.rebuild();
			ContentIndex.INSTANCE.evictEntries();
			// onDone is optional; without it, the caches are still rebuilt.
			Function0<Unit> notifyChange = owner.onDone;
			if (notifyChange != null) {
				notifyChange.invoke();
			}
		}
		return Unit.INSTANCE;
	}

	public SelectionDoneAction(HashSet<Integer> channelIds, ProviderMenu owner) {
		super(0);
		this.channelIds = channelIds;
		this.owner = owner;
	}

	public final HashSet<Integer> channelIds;
	public final ProviderMenu owner;

}
