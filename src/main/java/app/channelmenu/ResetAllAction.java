/*
 * Lambda with two modes, chosen by which constructor is used. Built from a MarkVisibilityDialog,
 * it works on that dialog's channel list; built from a Category, it rewrites the stored meta of
 * that category's channels. kind, category and holder are set together, so exactly one of category
 * or holder is non-null. Both modes change TaskScheduler.metaStore and prompt its syncer.
 */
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
import app.background.tasks.MetaStore;
import app.content.Category;

/**
 * Hides every channel of the dialog's category, then builds a new MarkVisibilityDialog for that
 * category. There is no selection filter, unlike FilterApplyAction.
 *
 * Kind 1 (the category mass actions) replaces each channel's stored meta with a fresh record that
 * keeps only the channel number, dropping every other stored setting.
 */
public final class ResetAllAction extends Lambda implements Function0 {
    /**
     * Set to 0 by the dialog constructor and to 1 by the category constructor; invoke() branches
     * on it.
     */
    public final int kind;
    public final Category category;
    public final MarkVisibilityDialog holder;

    public ResetAllAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.kind = 0;
        this.category = null;
        this.holder = markVisibilityDialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        // Kind 1 returns before the dialog path below, because that path reads holder, which is
        // null in this mode.
        if (kind == 1) {
            return invokeForCategory();
        }
        // Uses the same channel query and arguments as FilterApplyAction, so the two actions act
        // on the same list.
        Iterable channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.holder.category, false, true, false, false, 26);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(channels, 10));
        for (Channel channel : (Iterable<Channel>) channels) {
            arrayList.add(TaskScheduler.metaStore.getItem(channel));
        }
        for (ChannelMeta channelMeta : (ArrayList<ChannelMeta>) arrayList) {
            // Only metas not already hidden change. areEqual treats null as not true, so both null
            // and false become true. Example: flags [true, null, false] give two changes and two
            // runIfDue calls.
            if (!Intrinsics.areEqual(channelMeta.hide, true)) {
                channelMeta.hide = true;
                TaskScheduler.metaStore.itemSyncer.runIfDue();
            }
        }
        MarkVisibilityDialog markVisibilityDialog = this.holder;
        new MarkVisibilityDialog(markVisibilityDialog.activity, markVisibilityDialog.category, null, markVisibilityDialog.onTitleClick, true, null, 32);
        return Unit.INSTANCE;
    }

    public ResetAllAction(Category category) {
        super(0);
        this.kind = 1;
        this.category = category;
        this.holder = null;
    }

    private Object invokeForCategory() {
        MetaStore metaStore = TaskScheduler.metaStore;
        Iterable allChannels = ChannelRepository.getChannels(TaskScheduler.channelRepository, this.category, false, false, false, false, 30);
        for (Channel channel : (Iterable<Channel>) allChannels) {
            // Entries are keyed by channel number, so any existing entry for that number is
            // overwritten. If two channels share a number, only one entry remains.
            metaStore.items.put(channel.number, new ChannelMeta(channel.number, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1048574));
        }
        // The syncer is prompted once after the loop, whereas the dialog mode prompts it after
        // each individual change.
        metaStore.itemSyncer.runIfDue();
        return Unit.INSTANCE;
    }
}
