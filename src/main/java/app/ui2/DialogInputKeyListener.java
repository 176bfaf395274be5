/*
 * Turns hardware key presses in a LetterSearchDialog into edits of its search text, refreshing
 * results with updateResults(false) after each edit. Backspace removes the last character and a
 * key with a Unicode character appends it. Key-ups, auto-repeats, and d-pad, confirm and media
 * keys return false so the dialog's normal handling still applies.
 */
package app.ui2;

import kotlin.text.StringsKt;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import app.actions.KeyCodes;

public final class DialogInputKeyListener implements DialogInterface.OnKeyListener {
    public final LetterSearchDialog host;

    public DialogInputKeyListener(LetterSearchDialog letterSearchDialog) {
        this.host = letterSearchDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LetterSearchDialog letterSearchDialog = this.host;
        boolean handled = false;
        // Only the first down event of a press is used, so holding a letter key adds exactly one
        // character.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getRepeatCount() != 0 || KeyCodes.dpadKeys.contains(keyCode) || KeyCodes.confirmKeys.contains(keyCode) || KeyCodes.mediaKeys.contains(keyCode)) {
            return false;
        }
        boolean hasText;
        // KEYCODE_DEL is the backspace key.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            TextView searchText = letterSearchDialog.searchText;
            TextView textView = null;
            if (searchText == null) {
                searchText = null;
            }
            CharSequence text = searchText.getText();
            // On empty text the text and results stay unchanged, yet backspace still counts as
            // handled, so the key is consumed.
            if (text.length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }
            if (hasText) {
                searchText = letterSearchDialog.searchText;
                if (searchText != null) {
                    textView = searchText;
                }
                // Drops one trailing character: "abc" becomes "ab".
                textView.setText(StringsKt.take(text, text.length() - 1));
                letterSearchDialog.updateResults(false);
            }
            handled = true;
        } else {
            // getUnicodeChar returns 0 for keys that produce no character. Those keys leave
            // handled false and pass through.
            int unicodeChar = keyEvent.getUnicodeChar();
            if (unicodeChar != 0) {
                String typed = String.valueOf((char) unicodeChar);
                TextView searchText = letterSearchDialog.searchText;
                TextView textView = null;
                if (searchText == null) {
                    searchText = null;
                }
                StringBuilder stringBuilder = new StringBuilder();
                TextView currentText = letterSearchDialog.searchText;
                if (currentText != null) {
                    textView = currentText;
                }
                stringBuilder.append((Object) textView.getText());
                stringBuilder.append(typed);
                // Appends the typed character to the current text, for example "ab" plus 'c' gives
                // "abc", then refreshes the results.
                searchText.setText(stringBuilder.toString());
                letterSearchDialog.updateResults(false);
                handled = true;
            }
        }
        return handled;
    }
}
