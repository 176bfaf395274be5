/*
 * Predicate that keeps VOD items whose number equals the source's getKind and whose index equals
 * its getIndex. These are the two fields UpdateStateAction stamps onto items.
 */
package app.background.tasks;

import app.dlna.VodItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MatchItemFilter extends Lambda implements Function1 {
    public final app.dlna.VodSource $state;

    @Override
    public Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        return vodItem.number == $state.getKind() && vodItem.index == $state.getIndex();
    }

    public MatchItemFilter(app.dlna.VodSource state)
    {
        super(1);
        this.$state = state;
    }
}
