package app.sync2;

import app.content.Channel;
import app.epg2.EpgLoader;
import app.http.RequestScheduler;

import app.functions.Callback1;

import app.internal.LambdaBase;

import app.strings.StringDecoder;

import app.lang.UnitValue;

/**
 * Pool task for MapFetcher's favourite pass. It returns syncItem's result, or UnitValue after
 * reporting a failure, and never touches a shared flag.
 */
public final class ItemProcessAction extends LambdaBase implements Callback1<Object, Object> {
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
			return UnitValue.INSTANCE;
		}
	}

	public ItemProcessAction(FeedSyncer syncer, EpgLoader.Listener listener) {
		super(1);
		this.syncer = syncer;
		this.listener = listener;
	}
}
