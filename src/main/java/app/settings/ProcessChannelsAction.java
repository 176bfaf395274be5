/*
 * Clears the custom order of channels and then of categories, counting the entries that had one,
 * and reports the total in a message on the context's activity. It is the callback of the
 * clear-custom-order row. Both passes add to one count, so 3 channels and 2 categories with an
 * order report 5.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.player3.OttApplication;
import app.background.tasks.CatMeta;
import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.Category;
import app.content.Channel;
import app.actions.ChannelManager;
import wl.beast.reloaded.R;

public final class ProcessChannelsAction extends Lambda implements Function1 {
	public static final ProcessChannelsAction INSTANCE = new ProcessChannelsAction();
	@Override
	public Object invoke(Object p0) {
		ProviderContext ctx = (ProviderContext) p0;
		int count = 0;
		{
			// Each channel is mapped to its metadata through metaStore.getItem, and only entries
			// with a non-null order are kept for clearing.
			Iterable channelList = ChannelRepository.getChannels(TaskScheduler.channelRepository, null, false, true, false, false, 27);
			List<ChannelMeta> processedChannels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channelList, 10));
			for (Channel channel : (Iterable<Channel>) channelList) {
				processedChannels.add(TaskScheduler.metaStore.getItem(channel));
			}
			List<ChannelMeta> gainfulChannels = new ArrayList<>();
			for (ChannelMeta item : processedChannels) {
				if (item.order != null) {
					gainfulChannels.add(item);
				}
			}
			// runIfDue is called once per cleared channel, right after its order is set to null.
			// Channels with no order are neither touched nor counted.
			for (ChannelMeta item : gainfulChannels) {
				item.order = null;
				TaskScheduler.metaStore.itemSyncer.runIfDue();
				count++;
			}
		}
		
		{
			Iterable categoryList = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
			List<CatMeta> processedCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryList, 10));
			for (Category category : (Iterable<Category>) categoryList) {
				processedCategories.add(TaskScheduler.metaStore.getEntry(category));
			}
			List<CatMeta> gainfulCategories = new ArrayList<>();
			for (CatMeta item : processedCategories) {
				if (item.order != null) {
					gainfulCategories.add(item);
				}
			}
			// Categories follow the same steps, but with getEntry and configSyncer in place of
			// getItem and itemSyncer.
			for (CatMeta item : gainfulCategories) {
				item.order = null;
				TaskScheduler.metaStore.configSyncer.runIfDue();
				count++;
			}
		}
		
		// The message joins the channels_processed label, ": " and the combined count, and it
		// still appears when the count is 0.
		ChannelManager.instance.showMessage(ctx.activity, OttApplication.getInstance().getString(R.string.channels_processed) + ": " + count, null);
		return Unit.INSTANCE;
	}
	public ProcessChannelsAction() {
		super(1);
	}
}
