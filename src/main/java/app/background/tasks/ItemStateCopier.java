/*
 * Callback that copies number and index from the node given at construction onto each node it
 * receives; loadChildren runs it over freshly loaded children so they carry their parent's values.
 */
package app.background.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.dlna.VodItem;

public final class ItemStateCopier extends Lambda implements Function1 {
    public final VodItem $group;

    public ItemStateCopier(VodItem vodItem) {
        super(1);
        this.$group = vodItem;
    }

    @Override
    public Object invoke(Object o) {
        VodItem vodItem = (VodItem) o;
        VodItem group = this.$group;
        vodItem.number = group.number;
        vodItem.index = group.index;
        return Unit.INSTANCE;
    }
}
