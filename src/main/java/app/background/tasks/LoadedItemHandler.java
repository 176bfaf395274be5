package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import app.dlna.VodItem;
import app.dlna.VodSource;

/**
 * Sees each node of a fresh load before MediaLibrary attaches it: tags it with the source's kind
 * (number) and index, so SourceMatchPredicate finds it on the next load, marks it hidden when the
 * user hid it (MediaLibrary.isItemHidden), and counts it.
 */
public final class LoadedItemHandler extends Lambda implements Function1 {
    public final VodSource source;
    public final IntRef loadedCount;
    public final MediaLibrary library;

    public LoadedItemHandler(VodSource source, IntRef loadedCount, MediaLibrary library) {
        super(1);
        this.source = source;
        this.loadedCount = loadedCount;
        this.library = library;
    }

    @Override
    public Object invoke(Object obj) {
        VodItem item = (VodItem) obj;
        item.number = this.source.getKind();
        item.index = this.source.getIndex();
        item.hidden = this.library.isItemHidden(item);
        this.loadedCount.element++;
        return Unit.INSTANCE;
    }
}
