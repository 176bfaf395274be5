/*
 * Exposes one provider account as a VOD source. When the account is active and ProfileManager
 * accepts it, the entries from its player are sorted in place, passed through MathUtils.dedupe and
 * placed under one root group titled with the account name.
 */
package app.dlna;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.background.tasks.MediaLibrary;
import app.background.tasks.ProfileManager;
import app.content.NodeKind;
import app.playback.ProviderRepository;
import math.MathUtils;

public final class SingleSourceProvider extends VodSource {

	public final ProviderRepository.Account source;
	public final int type;
	public final String title;

	public SingleSourceProvider(ProviderRepository.Account account) {
		this.source = account;
		// The account id is reported through getIndex, while getKind always returns 1.
		this.type = account.id;
		this.title = account.name;
	}

	@Override
	public int getIndex() {
		return this.type;
	}

	@Override
	public String getTitle() {
		return this.title;
	}

	@Override
	public ArrayList<VodItem> loadItems(MediaLibrary.LoadProgress progress) {
		ArrayList<VodItem> list = new ArrayList<>();
		ProviderRepository.Account account = this.source;
		// An inactive or non-matching account yields an empty list without asking the player for
		// entries.
		if (account.active && ProfileManager.INSTANCE.matchesProfile(account)) {
			List<VodItem> listLoadChannels = this.source.getPlayer().getEntries(null, progress);
			// With no entries no root group is created and the result is empty.
			if (!listLoadChannels.isEmpty()) {
				kotlin.collections.CollectionsKt.sort(listLoadChannels);
				MathUtils.dedupe(listLoadChannels);
				VodItem vodItem = new VodItem(null, NodeKind.Group);
				vodItem.info.title = this.source.name;
				list.add(vodItem);
				Iterator<VodItem> it = listLoadChannels.iterator();
				while (it.hasNext()) {
					VodItem next = it.next();
					next.parent = vodItem;
					vodItem.children.add(next);
				}
			}
		}
		return list;
	}

	@Override
	public int getKind() {
		return 1;
	}
}
