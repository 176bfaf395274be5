/*
 * Fills a TextInputDialog's entry field with a suggested text, hides the soft keyboard, and moves
 * focus to the apply button.
 */
package app.ui2;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.app.Activity;
import android.view.View;


public final class FillInputClickListener implements View.OnClickListener {
    public final TextInputDialog host;
    public final ObjectRef text;
    public final Activity activity;

    public FillInputClickListener(TextInputDialog textInputDialog, ObjectRef objectRef, Activity activity) {
        this.host = textInputDialog;
        this.text = objectRef;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TextInputDialog activity2 = this.host;
        ObjectRef text2 = this.text;
        Activity activity3 = this.activity;
        // text.element is read at click time, so the value the ObjectRef holds when the view is
        // tapped is used, not the value it held at construction.
        activity2.entryField.setText((CharSequence) text2.element);
        activity2.hideKeyboard(activity3);
        activity2.applyButton.requestFocus();
    }
}
