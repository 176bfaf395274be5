/*
 * Pool task that TimedFetcher runs per channel. For an active account it sends one paged request
 * per distinct period key in the window from syncState.deadline to 12 hours later.
 * JsonEntryHandler gathers every page into one list, and the listener receives that list once,
 * even when it is empty. An inactive account sends nothing and skips the listener.
 */
package app.sync2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.epg3.Epg;
import app.http.RequestScheduler;
import app.iptv.PortalClient;



import app.strings.StringDecoder;



import java.util.ArrayList;

public final class WindowFetchAction extends Lambda<Object> implements Function1<Object, Object> {
	public final FeedSyncer syncer;
	public final BooleanRef flag;
	public final EpgLoader.Listener listener;

	@Override
	public Object invoke(Object obj) {
		Channel channel = (Channel) obj;
		StringDecoder.decode(-5947161281768093240L);
		try {
			ArrayList<Epg> arrayList;
			if (this.syncer.settings.active) {
				arrayList = new ArrayList<>();
				FeedSyncer feedSyncer = this.syncer;
				long deadline = feedSyncer.syncState.deadline;
				// Only the deadline and the deadline plus 43200000 ms are stepped, so this loops
				// once or twice depending on whether they format to the same key.
				for (String period : feedSyncer.listPeriodKeys(deadline, 43200000L + deadline)) {
					PortalClient client = this.syncer.client;
					PortalClient.fetchPagesParallel(client, MapsKt.linkedMapOf(new Pair[]{new Pair(StringDecoder.decode(-5947161316127831608L), StringDecoder.decode(-5947161337602668088L)), new Pair(StringDecoder.decode(-5947161354782537272L), StringDecoder.decode(-5947161384847308344L)), new Pair(StringDecoder.decode(-5947161479336588856L), channel.logo != null ? channel.logo : channel.number), new Pair(StringDecoder.decode(-5947161505106392632L), period)}), new JsonEntryHandler(this.syncer, channel, arrayList), null, 0, false, 12);
				}
				if (!arrayList.isEmpty()) {
					// The flag is only ever written true, so a channel without entries cannot
					// clear another channel's success.
					flag.element = true;
				}
				listener.onSourceLoaded(channel, arrayList);
			}
		} catch (Exception e) {
			// A failure on any page skips the listener for this channel; the task still returns
			// Unit.
			RequestScheduler.INSTANCE.reportError(e, channel.number + StringDecoder.decode(-5947161526581229112L) + this.syncer.settings.name);
		}
		return Unit.INSTANCE;
	}

	public WindowFetchAction(FeedSyncer syncer, BooleanRef flag, EpgLoader.Listener listener) {
		super(1);
		this.syncer = syncer;
		this.flag = flag;
		this.listener = listener;
	}
}
