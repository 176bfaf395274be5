/*
 * Handles the text entered for a user VOD source name. A non-blank value that differs from the
 * entry's current name renames matching top-level library folders, stores the new name on the
 * entry and saves the whole list as one setting. Whatever the input, the sources dialog is shown
 * again afterwards, so a blank or unchanged value simply returns to it.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;

import app.background.tasks.MediaLibrary;
import app.background.tasks.TaskScheduler;
import app.dlna.VodItem;

public final class ChangeSourceAction extends Lambda implements Function1 {
    public final ProviderContext context;
    public final ChannelEntry entry;
    public final ArrayList<ChannelEntry> list;

    public ChangeSourceAction(ProviderContext providerContext, ChannelEntry channelEntry, ArrayList<ChannelEntry> arrayList) {
        super(1);
        this.context = providerContext;
        this.entry = channelEntry;
        this.list = arrayList;
    }

    @Override
    public Object invoke(Object value) {
        // The raw text passes through nullIfBlank, and only a non-null result is considered for
        // renaming.
        String cleanValue = app.http.JsonUtils.nullIfBlank((String) value);
        String newSource = null;
        if (cleanValue != null) {
            // Entering exactly the current name leaves newSource null, so nothing is renamed or
            // saved.
            if (!Intrinsics.areEqual(cleanValue, this.entry.name)) {
                newSource = cleanValue;
            }
            if (newSource != null) {
                final ChannelEntry channelEntry = this.entry;
                ArrayList<ChannelEntry> entries = this.list;
                MediaLibrary library = TaskScheduler.mediaLibrary;
                // The old name is kept before entry.name is overwritten, since the match below
                // needs it.
                String oldSource = channelEntry.name;
                Iterable iterable = library.root.children;
                ArrayList<VodItem> topLevelItems = new ArrayList<>();
                for (Object obj : iterable) {
                    VodItem item = (VodItem) obj;
                    boolean topLevel;
                    // Only children with index 0 are collected, and children with any other index
                    // keep their titles.
                    if (item.index == 0) {
                        topLevel = true;
                    } else {
                        topLevel = false;
                    }

                    if (topLevel) {
                        topLevelItems.add(item);
                    }
                }
                // Source folders whose title holds the old name take the new one
                Iterator<VodItem> iterator = topLevelItems.iterator();
                while (iterator.hasNext()) {
                    VodItem item = iterator.next();
                    // Matching is case-sensitive and replaces every occurrence. With old name
                    // Movies and new name Films, the title Movies HD becomes Films HD, while
                    // movies HD is left alone.
                    if (StringsKt.contains(item.info.title, oldSource, false)) {
                        item.setTitle(StringsKt.replace(item.info.title, oldSource, newSource, false));
                    }
                }
                // The entry is updated before the list is saved, so if it is in the list the
                // stored string carries the new name.
                channelEntry.name = newSource;
                // Entries are joined with ';' using each entry's string form, with no limit on
                // their count, and the joined text goes through nullIfBlank before being stored
                // under USER_VOD_SOURCES.
                AppSettings.Companion.set(AppSettings.USER_VOD_SOURCES, app.http.JsonUtils.nullIfBlank(CollectionsKt.joinToString(entries, ";", "", "", -1, "...", null)));
            }
        }
        // Runs on every path, including blank or unchanged input.
        UserSourcesDialog.showSourcesDialog(context);
        return Unit.INSTANCE;
    }
}
