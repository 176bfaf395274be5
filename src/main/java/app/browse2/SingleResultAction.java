/*
 * Action behind one letter entry of SearchPanel's letter menu. With exactly one matching key, it
 * selects that key's item in the panel's grid and focuses the list. Otherwise it opens the next
 * menu level with the matches and the extended prefix. Matches always hold at least one key,
 * because showLetters builds each letter from a key that starts with it.
 */
package app.browse2;



import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.GridController;

import java.util.List;
import java.util.Map;



public final class SingleResultAction extends Lambda<Unit> implements Function0<Unit> {
    public final List matches;
    public final Map items;
    public final String query;
    public final SearchPanel panel;

    public SingleResultAction(List matches, SearchPanel panel, Map items, String query) {
        super(0);
        this.matches = matches;
        this.panel = panel;
        this.items = items;
        this.query = query;
    }

    @Override
    public Unit invoke() {
        if (matches.size() == 1) {
            GridController.selectItemDefault(panel.views.getAdapter(), items.get(CollectionsKt.first(matches)), null, 2);
            panel.views.getAdapter().recyclerView.requestFocus();
        } else {
            panel.showLetters(matches, items, query);
        }
        return Unit.INSTANCE;
    }
}
