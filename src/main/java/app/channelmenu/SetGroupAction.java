/*
 * Edit function for one category metadata entry that sets its folder to the name fixed at
 * construction. GroupSyncAction applies one of these through CatMeta.edit to each matching entry.
 */
package app.channelmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class SetGroupAction extends Lambda implements Function1 {
    public final String groupName;

    public Object invoke(Object obj) {
        final app.background.tasks.CatMeta catMeta = (app.background.tasks.CatMeta) obj;
        app.strings.StringDecoder.decode(-5947182975647905336L);
        catMeta.folder = groupName;
        return Unit.INSTANCE;
    }

    public SetGroupAction(final String groupName) {
        super(1);
        this.groupName = groupName;
    }
}
