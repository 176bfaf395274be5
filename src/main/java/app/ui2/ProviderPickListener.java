/*
 * Item click listener for the result list of a LetterSearchDialog. It takes the clicked label and
 * finds the first entry of owner.items whose first component matches it, ignoring case. On a match
 * it dismisses the dialog and passes that entry's second component to owner.selector.
 */
package app.ui2;

import kotlin.text.StringsKt;
import kotlin.Pair;
import android.view.View;
import android.widget.AdapterView;

import java.util.Iterator;

public final class ProviderPickListener implements AdapterView.OnItemClickListener {
    public final LetterSearchDialog owner;
    public final app.appbar.CompatDialog dialog;

    public ProviderPickListener(LetterSearchDialog owner, app.appbar.CompatDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {

        String selectedItem = owner.resultAdapter.getItem(position);
        // A null item is compared as the empty string.
        if (selectedItem == null) {
            selectedItem = "";
        }

        Iterator iterator = owner.items.iterator();

        Pair result = null;
        while (iterator.hasNext()) {
            Object candidate = iterator.next();

            // Every entry of owner.items must be a Pair whose first value is a String, or these
            // casts throw.
            String label = (String)((Pair)candidate).getFirst();

            // Matching ignores case and stops at the first hit. With labels "News" and "NEWS", a
            // click on "news" selects the first.
            if (StringsKt.equals(label, selectedItem, true)) {
                result = (Pair) candidate;
                break;
            }
        }

        // With no match nothing happens, and the dialog stays open.
        if (result != null) {
            dialog.dismiss();

            owner.selector.invoke(result.getSecond());
        }
    }
}
