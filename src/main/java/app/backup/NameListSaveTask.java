/*
 * A no-argument task that writes its captured name list to the cache file "epg_names" through
 * FileCache.write, with NameListWriter putting a minute timestamp in front of the list.
 */
package app.backup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;


public final class NameListSaveTask extends Lambda implements Function0 {
    public final ArrayList<String> names;

    public NameListSaveTask(ArrayList<String> names) {
        super(0);
        this.names = names;
    }

    @Override
    public Object invoke() {
        FileCache fileCache0 = FileCache.INSTANCE;
        fileCache0.write("epg_names", new NameListWriter(names));
        return Unit.INSTANCE;
    }
}
