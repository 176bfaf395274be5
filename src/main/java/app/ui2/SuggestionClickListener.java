/*
 * Item click listener for the button list of a LetterSearchDialog. It turns the clicked item into
 * one character, appends it to the search text, and asks the dialog to update its results.
 */
package app.ui2;

import kotlin.text.StringsKt;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public final class SuggestionClickListener implements AdapterView.OnItemClickListener {
    public final LetterSearchDialog dialog;

    public SuggestionClickListener(LetterSearchDialog owner) {
        this.dialog = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LetterSearchDialog owner = dialog;
        ArrayAdapter adapter = owner.buttonAdapter;

        String text = (String)adapter.getItem(position);
        // A null item becomes the empty string.
        if (text == null) {
            text = "";
        }

        // Single-character items are appended unchanged. Longer ones lose their first character
        // before StringsKt.take is applied.
        if (text.length() != 1) {
            text = StringsKt.take(text.substring(1), 1);
        }


        (owner.searchText).setText((CharSequence)(new StringBuilder())
                .append((owner.searchText).getText().toString())
                .append(text)
                .toString());

        // Called after the text is set, so the results use the extended text.
        owner.updateResults(true);
    }
}
