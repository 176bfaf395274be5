package app.background.tasks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;
import app.dlna.VodSource;

/**
 * Matches the nodes an earlier load of the source left in the library: LoadedItemHandler tagged
 * them with the source's kind (number) and index.
 */
public final class SourceMatchPredicate extends Lambda implements Function1 {
    public final VodSource source;

    public SourceMatchPredicate(VodSource source) {
        super(1);
        this.source = source;
    }

    @Override
    public Object invoke(Object obj) {
        VodItem item = (VodItem) obj;
        return item.number == this.source.getKind() && item.index == this.source.getIndex();
    }
}
