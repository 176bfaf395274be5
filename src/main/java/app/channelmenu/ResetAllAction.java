package app.channelmenu;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.background.tasks.ChannelMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Channel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hides every channel of the dialog's category, then builds a new MarkVisibilityDialog for that
 * category. There is no selection filter, unlike FilterApplyAction.
 */
public final class ResetAllAction extends Lambda implements Function0 {
    public final MarkVisibilityDialog holder;

    public ResetAllAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.holder = markVisibilityDialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
        Iterable channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.holder.category, false, true, false, false, 26);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
        for (Channel channel : (Iterable<Channel>) channels) {
            TaskScheduler taskScheduler2 = TaskScheduler.INSTANCE;
            arrayList.add(TaskScheduler.channelMetaStore.getItem(channel));
        }
        for (ChannelMeta channelMeta : (ArrayList<ChannelMeta>) arrayList) {
            // Any hide value other than true, including null, becomes true. sync runs once per
            // changed meta, and not at all when every channel is already hidden.
            if (!Intrinsics.areEqual(channelMeta.hide, true)) {
                channelMeta.hide = true;
                TaskScheduler taskScheduler3 = TaskScheduler.INSTANCE;
                TaskScheduler.channelMetaStore.itemSyncer.sync();
            }
        }
        MarkVisibilityDialog markVisibilityDialog = this.holder;
        new MarkVisibilityDialog(markVisibilityDialog.activity, markVisibilityDialog.category, null, markVisibilityDialog.onTitleClick, true, null, 32);
        return Unit.INSTANCE;
    }
}
