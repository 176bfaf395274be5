/*
 * Unhides the channel groups that carry channels from chosen accounts, then builds a fresh
 * visibility dialog. Groups come from the channel repository. A group is kept when the lazy id
 * array is empty, or when one of its channels has an accountId in that array. Each kept group's
 * metadata entry whose hide equals TRUE gets hide set to FALSE, and each such change asks the
 * store's syncer to run if due.
 */
package app.channelmenu;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import java.util.ArrayList;
import java.util.List;

public final class ChannelFilterAction extends Lambda<Unit> implements Function0<Unit> {

    public final MarkVisibilityDialog dialog;

    /**
     * Account ids, read through Lazy on every check. An empty array selects every group.
     */
    public final Lazy<int[]> channelIds;

    public ChannelFilterAction(MarkVisibilityDialog markVisibilityDialog, Lazy<int[]> lazy) {
        super(0);
        this.dialog = markVisibilityDialog;
        this.channelIds = lazy;
    }

    @Override
    public Unit invoke() {
        Iterable<Category> groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
        Lazy<int[]> lazy = this.channelIds;
        ArrayList<Category> arrayList = new ArrayList<>();
        for (Category category : groups) {
            // Without ids every group matches; otherwise a group matches when it holds one of the ids
            boolean z1 = true;
            if (lazy.getValue().length != 0) {
                List<Channel> channels = ChannelRepository.getChannels(TaskScheduler.channelRepository, category, false, true, false, false, 26);
                z1 = false;
                for (Channel channel : channels) {
                    // Stops at the first matching channel. For example, ids {3, 7} and channels
                    // with accountIds 5 then 7 match on the second channel.
                    if (ArraysKt.contains(lazy.getValue(), channel.accountId)) {
                        z1 = true;
                        break;
                    }
                }
            }
            if (z1) {
                arrayList.add(category);
            }
        }
        ArrayList<CatMeta> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Category category2 : arrayList) {
            arrayList2.add(TaskScheduler.metaStore.getEntry(category2));
        }
        for (CatMeta catMeta : arrayList2) {
            // Null and FALSE hide values are left alone. Only groups explicitly hidden are
            // changed, and only they trigger a sync check.
            if (Intrinsics.areEqual(catMeta.hide, Boolean.TRUE)) {
                catMeta.hide = Boolean.FALSE;
                TaskScheduler.metaStore.configSyncer.runIfDue();
            }
        }
        MarkVisibilityDialog markVisibilityDialog = this.dialog;
        // Built from the current dialog's activity and title-click handler after all flags are
        // updated. The new instance is not stored here.
        new MarkVisibilityDialog(markVisibilityDialog.activity, null, null, markVisibilityDialog.onTitleClick, true, null, 32);
        return Unit.INSTANCE;
    }
}
