/*
 * Renames a channel category to the received string and updates the repository's maps, each
 * channel's category and meta title, and the category's meta entry id. onDone then runs. Maps are
 * keyed by names lowercased in the default locale. A blank trimmed input, or an old name with no
 * channel set, changes nothing, but onDone still runs.
 */
package app.channelmenu;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.background.tasks.CatMeta;
import app.background.tasks.ChannelRepository;
import app.background.tasks.MetaStore;
import app.background.tasks.SetTitleAction;
import app.background.tasks.TaskScheduler;
import app.content.Category;
import app.content.Channel;
import app.strings.StringDecoder;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RenameGroupAction extends Lambda implements Function1 {
    public final Category group;
    public final Function0<Unit> onDone;

    public RenameGroupAction(Category category, Function0<Unit> function0) {
        super(1);
        this.group = category;
        this.onDone = function0;
    }

    @Override
    public Object invoke(Object obj) {
        StringDecoder.decode(-5947186454571415096L);
        String input = (String) obj;
        CatMeta entry = TaskScheduler.metaStore.getEntry(this.group);
        ChannelRepository channelRepository = TaskScheduler.channelRepository;
        Category category = this.group;
        String newName = StringsKt.trim(input).toString();
        boolean notBlank = !StringsKt.isBlank(newName);
        boolean renamed = false;
        if (notBlank) {
            String name = category.name;
            CopyOnWriteArraySet<Channel> categoryChannels = channelRepository.index.channelsByGroup.get(name.toLowerCase(Locale.getDefault()));
            if (categoryChannels != null) {
                // When findCategory returns a category for the new name, it becomes the target and
                // the channels move into it; otherwise the group itself is renamed in place.
                Category target = ChannelRepository.findCategory(channelRepository, null, newName, 1);
                if (target == null) {
                    target = category;
                }
                target.name = newName;
                ConcurrentMap concurrentMap = channelRepository.index.channelsById;
                // channelsById is re-keyed from the old lowercase name to the new one; putIfAbsent
                // keeps any entry already stored under the new key.
                concurrentMap.remove(name.toLowerCase(Locale.getDefault()));
                ConcurrentMap concurrentMap2 = channelRepository.index.channelsById;
                concurrentMap2.putIfAbsent(newName.toLowerCase(Locale.getDefault()), target);
                // Merge the old category's channels into the set stored under the new name
                ConcurrentMap channelsMap = channelRepository.index.channelsByGroup;
                String newKey = newName.toLowerCase(Locale.getDefault());
                Object existing = channelsMap.get(newKey);
                // This is a get-or-create on a concurrent map: if another thread inserted a set
                // first, putIfAbsent returns that set and it is used instead of the new one.
                if (existing == null) {
                    existing = new CopyOnWriteArraySet<>();
                    Object putIfAbsent = channelsMap.putIfAbsent(newKey, existing);
                    if (putIfAbsent != null) {
                        existing = putIfAbsent;
                    }
                }
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) existing;
                set.addAll(categoryChannels);
                ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>> concurrentHashMap = channelRepository.index.channelsByGroup;
                concurrentHashMap.put(newName.toLowerCase(Locale.getDefault()), set);
                ConcurrentHashMap<String, CopyOnWriteArraySet<Channel>> concurrentHashMap2 = channelRepository.index.channelsByGroup;
                // The old key is dropped only when it differs from the new one. Renaming "News" to
                // "NEWS" gives the same key "news", and removing it would lose the merged set.
                if (!newKey.equals(name.toLowerCase(Locale.getDefault()))) {
                    concurrentHashMap2.remove(name.toLowerCase(Locale.getDefault()));
                }
                // Every channel from the old set is pointed at the target category, and its meta
                // gets a SetTitleAction with the new name.
                for (Channel channel : categoryChannels) {
                    channel.category = target;
                    TaskScheduler.metaStore.getItem(channel).edit(new SetTitleAction(newName));
                }
                renamed = true;
            }
        }
        if (renamed) {
            MetaStore metaStore = TaskScheduler.metaStore;
            Category category6 = this.group;
            // Only after a successful rename does the entry's old id leave systemItems and take
            // the group's current name. When the channels merged into another category, the group
            // keeps its old name here.
            metaStore.systemItems.remove(entry.id);
            entry.id = category6.name;
            metaStore.configSyncer.runIfDue();
        }
        Function0<Unit> function0 = this.onDone;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
