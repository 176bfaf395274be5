/*
 * Shared three-argument callback that drops a query, its result list and the current item.
 * SearchCallbacks starts onResults with it until SearchPanel.PanelViews replaces it with a handler
 * that fills the grid.
 */
package app.browse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import java.util.List;




public final class IgnoreResults extends Lambda<Unit> implements Function3<String, List<?>, Object, Unit> {
    public static final IgnoreResults INSTANCE;

    static {
        INSTANCE = new IgnoreResults();
    }

    public IgnoreResults() {
        super(3);
    }

    @Override
    public final Unit invoke(String query, List<?> items, Object currentItem) {
        return Unit.INSTANCE;
    }
}
