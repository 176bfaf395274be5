/*
 * Builds a SearchDialog.ItemHolder for each view it receives. ResultsAdapter hands it to its
 * presenter base, so every result row gets its icon and title views.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.view.View;


public final class ItemHolderFactory extends Lambda implements Function1 {
    public final SearchDialog dialog;

    public ItemHolderFactory(SearchDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        return dialog.new ItemHolder(view);
    }
}
