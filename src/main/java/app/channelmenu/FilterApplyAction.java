/*
 * Unhides the channels in the dialog's category whose account id is among a set of selected ids,
 * then builds a new MarkVisibilityDialog for that category. The ids come from a Lazy, so they are
 * computed on first use inside invoke(). Each kept channel is mapped to its stored ChannelMeta.
 * Every meta whose hide flag is true is set to false, and the store's syncer is prompted after
 * each change.
 */
package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterApplyAction extends Lambda implements Function0 {
    public final MarkVisibilityDialog holder;
    public final Lazy<int[]> selectedIds;

    public FilterApplyAction(MarkVisibilityDialog markVisibilityDialog, Lazy<int[]> lazy) {
        super(0);
        this.holder = markVisibilityDialog;
        this.selectedIds = lazy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        // Channels are fetched with the same arguments ResetAllAction uses, so both actions work
        // on the same list for a category.
        Iterable channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.holder.category, false, true, false, false, 26);
        Lazy<int[]> lazy = this.selectedIds;
        ArrayList arrayList = new ArrayList();
        for (Object obj : channels) {
            Channel channel = (Channel) obj;
            // an empty selection keeps every channel
            if (lazy.getValue().length == 0 || ArraysKt.contains(lazy.getValue(), channel.accountId)) {
                arrayList.add(obj);
            }
        }
        // Capacity is the number of channels kept by the filter, because the source is an
        // ArrayList whose size is known.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Channel channel2 : (ArrayList<Channel>) arrayList) {
            arrayList2.add(TaskScheduler.metaStore.getItem(channel2));
        }
        for (ChannelMeta channelMeta : (ArrayList<ChannelMeta>) arrayList2) {
            // areEqual(hide, true) matches only Boolean true, so a null or false flag is left
            // alone and triggers no sync. Example: flags [true, null, false] give one change and
            // one runIfDue call.
            if (Intrinsics.areEqual(channelMeta.hide, true)) {
                channelMeta.hide = false;
                TaskScheduler.metaStore.itemSyncer.runIfDue();
            }
        }
        MarkVisibilityDialog markVisibilityDialog = this.holder;
        // The new dialog reuses the holder's activity, category and onTitleClick. The instance is
        // not stored, so only the effects of its constructor matter.
        new MarkVisibilityDialog(markVisibilityDialog.activity, markVisibilityDialog.category, null, markVisibilityDialog.onTitleClick, true, null, 32);
        return Unit.INSTANCE;
    }
}
