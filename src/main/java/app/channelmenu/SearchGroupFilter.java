/*
 * Stateless predicate singleton that returns true only for a VodItem of kind SearchGroup whose id
 * is not 0. A SearchGroup with id 0, or an item of any other kind, yields false.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.content.NodeKind;
import app.dlna.VodItem;

public final class SearchGroupFilter extends Lambda implements Function1 {

    public static final SearchGroupFilter INSTANCE = new SearchGroupFilter();

    public SearchGroupFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        VodItem it = (VodItem) obj;

        return it.type == NodeKind.SearchGroup && it.id != 0;
    }
}
