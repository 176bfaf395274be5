/*
 * Writes a query into the dialog's search field and searches for it at once. search skips terms
 * equal to the current ones, so repeating the active query leaves the results untouched.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Collections;


public final class QuerySetter extends Lambda implements Function0 {
    public final SearchDialog dialog;
    public final String query;

    public QuerySetter(SearchDialog dialog, String query) {
        super(0);
        this.dialog = dialog;
        this.query = query;
    }

    @Override
    public Object invoke() {
        dialog.views.queryField.setText(query);
        dialog.search(Collections.singletonList(query));
        return Unit.INSTANCE;
    }
}
