package app.sync2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.content.Channel;
import app.epg2.EpgLoader;
import app.http.RequestScheduler;


import app.internal.Flag;

import app.strings.StringDecoder;


/**
 * Pool task that syncs one channel and merges its result into the shared flag. Failures are
 * reported with the channel number and account name and are not rethrown.
 */
public final class ItemFetchAction extends Lambda<Object> implements Function1<Object, Object> {
	public final FeedSyncer syncer;
	public final EpgLoader.Listener listener;
	public final Flag flag;

	@Override
	public Object invoke(Object obj) {
		Channel channel = (Channel) obj;
		StringDecoder.decode(-5947160585983391288L);
		try {
			// ORing with the current value means the flag never goes back to false once any
			// channel has succeeded.
			this.flag.value = FeedSyncer.syncItem(this.syncer, channel, this.listener) | this.flag.value;
		} catch (Exception e) {
			RequestScheduler.INSTANCE.reportError(e, channel.number + StringDecoder.decode(-5947160620343129656L) + this.syncer.settings.name);
		}
		return Unit.INSTANCE;
	}

	public ItemFetchAction(FeedSyncer syncer, EpgLoader.Listener listener, Flag flag) {
		super(1);
		this.syncer = syncer;
		this.listener = listener;
		this.flag = flag;
	}
}
