package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import app.dlna.VodItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Collects visible items with the same title that come strictly after the reference.
 */
public final class CollectMatchesAction extends Lambda implements Function1 {
    public final VodItem $reference;
    public final ArrayList<VodItem> $target;

    @Override
    public Object invoke(Object obj) {
        VodItem item = (VodItem) obj;
        if (!item.hidden && Intrinsics.areEqual(item.info.title, $reference.info.title)) {
            int episode = item.info.episodeNumber;
            int refEpisode = $reference.info.episodeNumber;
            if (episode >= refEpisode) {
                // A later episode always qualifies. The same episode qualifies only with a higher
                // part number, so the reference itself is never added.
                if (episode != refEpisode || item.info.partNumber > $reference.info.partNumber) {
                    $target.add(item);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public CollectMatchesAction(VodItem reference, ArrayList<VodItem> target)
    {
        super(1);
        this.$reference = reference;
        this.$target = target;
    }
}
