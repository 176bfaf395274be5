/*
 * Hides every channel group and then builds the visibility dialog again, the reverse of
 * ChannelFilterAction's unhide step. Each group from the repository has its metadata entry's hide
 * set to TRUE unless it already equals TRUE. Each such change asks the store's syncer to run if
 * due.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import java.util.ArrayList;

public final class ResetFlagsAction extends Lambda<Unit> implements Function0<Unit> {

    public final MarkVisibilityDialog dialog;

    public ResetFlagsAction(MarkVisibilityDialog markVisibilityDialog) {
        super(0);
        this.dialog = markVisibilityDialog;
    }

    @Override
    public Unit invoke() {
        Iterable<Category> groups = ChannelRepository.getCategories(TaskScheduler.channelRepository, false, true, false, 5);
        ArrayList<CatMeta> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (Category category : groups) {
            arrayList.add(TaskScheduler.metaStore.getEntry(category));
        }
        for (CatMeta catMeta : arrayList) {
            Boolean hide = catMeta.hide;
            Boolean hidden = Boolean.TRUE;
            // Null and FALSE both count as not hidden and are changed. Groups already hidden cause
            // no sync request.
            if (!Intrinsics.areEqual(hide, hidden)) {
                catMeta.hide = hidden;
                TaskScheduler.metaStore.configSyncer.runIfDue();
            }
        }
        MarkVisibilityDialog markVisibilityDialog = this.dialog;
        // Built from the current dialog's activity and title-click handler only after every flag
        // is set.
        new MarkVisibilityDialog(markVisibilityDialog.activity, null, null, markVisibilityDialog.onTitleClick, true, null, 32);
        return Unit.INSTANCE;
    }
}
