/*
 * Bulk-response callback for MapFetcher, called with a channel id and that id's entry maps.
 * Unknown ids and empty lists are ignored. Otherwise it sets the shared flag and passes the
 * channel's parsed entries to the listener.
 */
package app.sync2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.epg3.Epg;



import app.strings.StringDecoder;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapEntryAction extends Lambda<Unit> implements Function2<String, List<? extends Map<String, String>>, Unit> {
	public final Map<String, Channel> byName;
	public final BooleanRef flag;
	public final ArrayList<Epg> epgs;
	public final FeedSyncer syncer;
	public final EpgLoader.Listener listener;

	@Override
	public Unit invoke(String key, List<? extends Map<String, String>> items) {
		StringDecoder.decode(-5947161002595219000L);
		StringDecoder.decode(-5947161045544891960L);
		Channel channel = byName.get(key);
		if (channel == null || items.isEmpty()) {
			return Unit.INSTANCE;
		}
		this.flag.element = true;
		// One list is reused for every channel, so the list a listener received is emptied at the
		// next match and must be copied if kept.
		this.epgs.clear();
		FeedSyncer.parseEntries(this.syncer, items, channel, this.epgs);
		listener.onSourceLoaded(channel, this.epgs);
		return Unit.INSTANCE;
	}

	public MapEntryAction(Map<String, Channel> map, BooleanRef flag, ArrayList<Epg> arrayList, FeedSyncer syncer, EpgLoader.Listener listener) {
		super(2);
		this.byName = map;
		this.flag = flag;
		this.epgs = arrayList;
		this.syncer = syncer;
		this.listener = listener;
	}
}
