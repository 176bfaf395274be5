/*
 * Per-item callback that adds to the target list each visible item whose title equals the
 * reference's and that comes later by season and episode. With the reference at season 2 episode
 * 3, season 2 episode 4 and season 3 episode 1 are added. Season 2 episode 3 and season 1 episode
 * 9 are not.
 */
package app.background.tasks;

import kotlin.jvm.internal.Intrinsics;
import app.dlna.VodItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectMatchesAction extends Lambda implements Function1 {
    public final VodItem $reference;
    public final ArrayList<VodItem> $target;

    @Override
    public Object invoke(Object obj) {
        VodItem item = (VodItem) obj;
        // Intrinsics.areEqual compares null-safely, so two null titles count as equal.
        if (!item.hidden && Intrinsics.areEqual(item.info.title, $reference.info.title)) {
            int season = item.info.seasonNumber;
            int refSeason = $reference.info.seasonNumber;
            if (season >= refSeason) {
                // A later season always qualifies. The same season qualifies only with a higher
                // episode number, so the reference itself is never added.
                if (season != refSeason || item.info.episodeNumber > $reference.info.episodeNumber) {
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
