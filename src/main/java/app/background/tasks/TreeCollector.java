/*
 * Callback for collectTree that sorts each visited node into two maps keyed by title. Hidden nodes
 * and nodes the filter rejects are skipped. Xtream deferred groups and episode groups go to the
 * groups map, and standalone shows go to the shows map. Stored values are copies or new group
 * nodes.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.NodeKind;
import app.dlna.VodItem;
import app.iptv.XtreamSource;
import app.playback.ProviderRepository;
import java.util.HashMap;

public final class TreeCollector extends Lambda implements Function1 {
    public final HashMap<String, VodItem> $groups;
    public final Function1<VodItem, Boolean> $filter;
    public final HashMap<String, VodItem> $shows;

    public TreeCollector(Function1<? super VodItem, Boolean> function1, HashMap<String, VodItem> hashMap, HashMap<String, VodItem> hashMap2) {
        super(1);
        this.$filter = (Function1<VodItem, Boolean>) function1;
        this.$groups = hashMap;
        this.$shows = hashMap2;
    }

    @Override
    public Object invoke(Object o) {
        VodItem vodItem = (VodItem) o;
        VodItem vodItem2;
        if (!vodItem.hidden && this.$filter.invoke(vodItem).booleanValue()) {
            NodeKind type = vodItem.type;
            // A deferred group is kept only when its player is an XtreamSource. It is stored as a
            // parentless copy under its title, and later episodes with that title are added to
            // that copy.
            if (type == NodeKind.DeferredGroup) {
                if (ProviderRepository.findPlayerForItem(ProviderRepository.INSTANCE, vodItem, false, 2) instanceof XtreamSource) {
                    this.$groups.put(vodItem.info.title, vodItem.copy(null));
                }
            } else if (type == NodeKind.Show) {
                // A show with episode 0 and no subtitle stands alone. Anything else is an episode
                // grouped by title, and the group is created the first time that title is seen.
                if (vodItem.info.episodeNumber == 0 && vodItem.info.subtitle == null) {
                    this.$shows.put(vodItem.info.title, vodItem.copy(null));
                    return Unit.INSTANCE;
                }
                VodItem vodItem3 = this.$groups.get(vodItem.info.title);
                if (vodItem3 == null) {
                    VodItem vodItem4 = new VodItem(null, NodeKind.Group);
                    vodItem4.info.title = vodItem.info.title;
                    vodItem4.info.posterUrl = vodItem.info.posterUrl;
                    vodItem2 = vodItem4;
                    this.$groups.put(vodItem.info.title, vodItem2);
                } else {
                    vodItem2 = vodItem3;
                }
                // Each episode is copied with the group as its parent argument; one group collects
                // episodes with its title from every branch of the tree.
                vodItem2.children.add(vodItem.copy(vodItem2));
            }
        }
        return Unit.INSTANCE;
    }
}
