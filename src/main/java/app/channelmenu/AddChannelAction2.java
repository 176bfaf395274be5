package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.backup.HistoryEntry;
import app.backup.VersionListSaveTask;
import app.dlna.VodItem;
import app.epg3.Epg;

import java.util.ArrayList;
import java.util.List;

/**
 * Appends the VOD item to the media library history as a new entry and queues a save of the new
 * list.
 */
public final class AddChannelAction2 extends Lambda implements Function0 {

    public final VodItem item;


    public AddChannelAction2(VodItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        TaskScheduler scheduler = TaskScheduler.INSTANCE;
        MediaLibrary library = TaskScheduler.mediaLibrary;
        VodItem vodItem = this.item;
        // The history is copied rather than changed in place, so the old list is left untouched.
        List list = CollectionsKt.toList(library.entries);
        ArrayList arrayList = new ArrayList(list);
        Epg epg;
        // Requires item.epg to be non-null; its id, description, start, stop and channel fill the entry.
        arrayList.add(new HistoryEntry(vodItem.title, vodItem.id, (epg = vodItem.epg).id, epg.description, epg.start, epg.stop, vodItem.image, vodItem.position, epg.channel));
        library.entries = arrayList;
        VersionListSaveTask task = new VersionListSaveTask(arrayList);
        // The save is queued only after library.entries already points to the new list.
        scheduler.schedule(10, task);
        return Unit.INSTANCE;
    }
}
