/*
 * Callback that receives a new folder name for a category. After normalizing the entered text, it
 * finds every category metadata entry whose folder equals the category's current name and sets
 * that folder to the new name. It then runs the optional callback. Input that normalizes to null,
 * or that equals the current name, ends the call with no edits and no callback.
 */
package app.channelmenu;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class GroupSyncAction extends Lambda implements Function1 {
    public final app.content.Category group;
    public final Function0<Unit> callback;

    public Object invoke(Object obj) {
        String name = (String) obj;
        app.strings.StringDecoder.decode(-5947182997122741816L);
        if ((name = app.http.JsonUtils.trimToNull(name)) == null) {
            return Unit.INSTANCE;
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(name, group.name)) {
            return Unit.INSTANCE;
        } else {
            // All categories are loaded and mapped to their metadata entries, one entry per
            // category. The list is presized to the collection size, or to 10 when that size is
            // not known.
            java.lang.Iterable groups = app.background.tasks.ChannelRepository.getCategories(app.background.tasks.TaskScheduler.channelRepository, false, true, false, 5);
            java.util.ArrayList destination = new java.util.ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
            java.util.Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                final app.content.Category category = (app.content.Category) iterator.next();
                destination.add(app.background.tasks.TaskScheduler.metaStore.getEntry(category));
            }
            app.content.Category category2 = group;
            java.util.ArrayList destination2 = new java.util.ArrayList();
            for (Object element : destination) {
                Object metaType = element;
                // Entries are matched against the category's current name. For example, with
                // group.name "Sports" and input "Sport", every entry whose folder is "Sports" gets
                // the folder "Sport", and all other entries are left alone.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((app.background.tasks.CatMeta) metaType).folder, category2.name)) {
                    destination2.add(metaType);
                }
            }
            // All filtering finishes before any edit is made, so the edits cannot change which
            // entries match.
            for (app.background.tasks.CatMeta meta : (java.util.ArrayList<app.background.tasks.CatMeta>) destination2) {
                final app.channelmenu.SetGroupAction something = new app.channelmenu.SetGroupAction(name);
                meta.edit(something);
            }
            Function0<Unit> callback = this.callback;
            // The callback is optional; when it is null, it is skipped.
            if (callback != null) {
                callback.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    public GroupSyncAction(final app.content.Category category, final Function0<Unit> function0) {
        super(1);
        this.group = category;
        this.callback = function0;
    }
}
