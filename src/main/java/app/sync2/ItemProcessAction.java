package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.http.RequestScheduler;



import app.strings.StringDecoder;


/**
 * Pool task for MapFetcher's favourite pass. It returns syncItem's result, or Unit after
 * reporting a failure, and never touches a shared flag.
 */
public final class ItemProcessAction extends Lambda<Object> implements Function1<Object, Object> {
	public final FeedSyncer syncer;
	public final EpgLoader.Listener listener;

	@Override
	public Object invoke(Object obj) {
		Channel channel = (Channel) obj;
		StringDecoder.decode(-5947161067019728440L);
		try {
			return FeedSyncer.syncItem(this.syncer, channel, this.listener);
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, channel.number + StringDecoder.decode(-5947161101379466808L) + this.syncer.settings.name);
			return Unit.INSTANCE;
		}
	}

	public ItemProcessAction(FeedSyncer syncer, EpgLoader.Listener listener) {
		super(1);
		this.syncer = syncer;
		this.listener = listener;
	}
}
