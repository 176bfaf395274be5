/*
 * Pool task that PooledFetcher runs once per channel. It calls syncItem and ORs the result into
 * the shared flag. Any Exception is reported with the channel number and account name rather than
 * rethrown, so one failing channel does not stop the rest.
 */
package app.sync2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.http.RequestScheduler;



import app.strings.StringDecoder;


public final class ItemFetchAction extends Lambda<Object> implements Function1<Object, Object> {
	public final FeedSyncer syncer;
	public final EpgLoader.Listener listener;
	public final BooleanRef flag;

	@Override
	public Object invoke(Object obj) {
		Channel channel = (Channel) obj;
		StringDecoder.decode(-5947160585983391288L);
		try {
			this.flag.element = FeedSyncer.syncItem(this.syncer, channel, this.listener) | this.flag.element;
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, channel.number + StringDecoder.decode(-5947160620343129656L) + this.syncer.settings.name);
		}
		return Unit.INSTANCE;
	}

	public ItemFetchAction(FeedSyncer syncer, EpgLoader.Listener listener, BooleanRef flag) {
		// Arity 1, as Kotlin's Lambda base requires for a one-argument function.
		super(1);
		this.syncer = syncer;
		this.listener = listener;
		this.flag = flag;
	}
}
