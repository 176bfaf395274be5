package app.background.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.backup.BackupStorage;
import app.backup.EntryListReader;
import app.backup.ItemsReportAction;
import app.backup.MenuEntry;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.http.RequestScheduler;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Adds a VOD item to the saved list kept in the gzip store "vdfd", unless an entry with the same
 * title and path is already there. The new list is passed to TaskScheduler as an
 * ItemsReportAction. The optional callback is told which case happened through
 * AlreadySavedNotifier or SavedNotifier. Both notifiers are posted on RequestScheduler's main
 * handler, never called on the calling thread.
 */
public final class ScheduleCreateTask extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> callback;
    public final VodItem entry;

    public ScheduleCreateTask(VodItem vodItem, Function1<? super Boolean, Unit> function1) {
        super(0);
        this.entry = vodItem;
        this.callback = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke() {
        boolean exists;
        String displayName = entry.info.formatTitle();
        // The path is the list of ancestor titles built below, and it becomes part of the
        // duplicate check.
        Iterable<VodItem> ancestors = entry.getAncestors();
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ancestors, 10));
        Iterator<VodItem> it = ancestors.iterator();
        while (it.hasNext()) {
            VodItem item = it.next();
            NodeKind kind = item.type;
            String label;
            switch (kind) {
                case SearchGroup:
                    // A SearchGroup ancestor also carries a symbol and its tag, so two searches
                    // with the same title give different paths.
                    label = item.info.formatTitle() + "\ud83d\uddc0" + item.tag;
                    break;
                default:
                    label = item.info.formatTitle();
                    break;
            }
            arrayList.add(label);
        }
        MenuEntry playbackRecordEntry = new MenuEntry(displayName, arrayList, entry.info.posterUrl, entry.index);
        ArrayList<MenuEntry> list = new ArrayList<>();
        // The stored entries are loaded into list. If the store is empty, the list stays empty and
        // the item is treated as new.
        BackupStorage.loadGzip(BackupStorage.instance, "vdfd", new EntryListReader(list));
        if (list.isEmpty()) {
            exists = false;
        } else {
            Iterator<MenuEntry> it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    MenuEntry saved = it2.next();
                    // Only title and path decide a duplicate. Poster URL and index are not
                    // compared.
                    if (Intrinsics.areEqual(saved.title, playbackRecordEntry.title) && Intrinsics.areEqual(saved.path, playbackRecordEntry.path)) {
                        exists = true;
                        break;
                    }
                } else {
                    exists = false;
                    break;
                }
            }
        }
        if (exists) {
            Function1<Boolean, Unit> function1 = this.callback;
            if (function1 != null) {
                // With the delay at -1, the notifier is posted right away. A null callback skips
                // the notice entirely.
                long delay = Integer.valueOf(-1).longValue();
                AlreadySavedNotifier notifier = new AlreadySavedNotifier(null, null, null, function1);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(notifier);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(notifier, delay);
                }
            }
        } else {
            // The whole list, new entry included, goes to ItemsReportAction through
            // TaskScheduler.schedule with 10 as its first argument.
            list.add(playbackRecordEntry);
            TaskScheduler appContext = TaskScheduler.INSTANCE;
            appContext.schedule(10, new ItemsReportAction(list));
            Function1<Boolean, Unit> function12 = this.callback;
            if (function12 != null) {
                long delay = Integer.valueOf(-1).longValue();
                SavedNotifier notifier = new SavedNotifier(null, null, null, function12);
                if (delay <= 0L) {
                    RequestScheduler.mainHandler.getValue().post(notifier);
                } else {
                    RequestScheduler.mainHandler.getValue().postDelayed(notifier, delay);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
