/*
 * Fills the text input dialog's entry field with the given text, hides the soft keyboard, and
 * moves focus to the apply button so the entry can be confirmed with one press. It relies on
 * display having already set entryField and applyButton.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public final class SetTextAction extends Lambda implements Function0 {
    public final TextInputDialog dialog;
    public final String text;
    public final Activity activity;

    @Override
    public Object invoke() {
        View view;
        EditText editText = this.dialog.entryField;
        if (editText == null) {
            editText = null;
        }
        editText.setText(this.text);
        this.dialog.hideKeyboard(this.activity);
        view = this.dialog.applyButton;
        (view != null ? view : null).requestFocus();
        return Unit.INSTANCE;
    }

    public SetTextAction(TextInputDialog dialog, String text, Activity activity) {
        super(0);
        this.dialog = dialog;
        this.text = text;
        this.activity = activity;
    }
}
