package app.ui2;

import java.util.HashSet;

import app.background.tasks.ContentIndex;
import app.background.tasks.PlaylistCache;
import app.settings.SettingKeys;

public final class SelectionDoneAction extends hb.i_2 implements gb.a_2 {

	@Override
	public final Object invoke() {
		// An empty selection writes nothing, skips the cache rebuild and index eviction, and never
		// calls onDone.
		if (!channelIds.isEmpty()) {
			SettingKeys.lockOnExitPref.set(xa.l_2.T(channelIds, ",", null, null, 0, null, null, 62));
			PlaylistCache.INSTANCE.rebuild();
			ContentIndex.INSTANCE.evictEntries();
			// onDone is optional, so it is only called after the preference and caches are
			// updated.
			gb.a_2<wa.h_2> notifyChange = owner.onDone;
			if (notifyChange != null) {
				notifyChange.invoke();
			}
		}
		return wa.h_2.a;
	}

	public SelectionDoneAction(HashSet<Integer> channelIds, ProviderMenu owner) {
		super(0);
		this.channelIds = channelIds;
		this.owner = owner;
	}

	public final HashSet<Integer> channelIds;
	public final ProviderMenu owner;

}
