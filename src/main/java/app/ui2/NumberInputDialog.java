/*
 * Dialog with four digit pickers, each ranging from 0 to 9 and wrapping, plus an optional title.
 * In setUpDialog, the picker changes, key events and the click catcher are wired to listener
 * classes that receive this dialog and the picker array. submitDigits joins the picker values into
 * a string and passes it to the callback, whose result decides whether the dialog closes.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import app.channelmenu.ActionClickListener3;
import wl.beast.reloaded.R;

public final class NumberInputDialog extends BaseDialog {
    public final String title;
    public final int titleRes;

    /**
     * Receives the entered digits; returning true closes the dialog.
     */
    public final Function1<String, Boolean> callback;

    /**
     * defaultsMask bit value 1 drops title and bit value 2 drops titleRes. For example, a mask of
     * 3 leaves no title, so setUpDialog hides the title view.
     */
    public NumberInputDialog(String title, int titleRes, Function1 callback, int defaultsMask) {
        super(4);
        String resolvedTitle = (defaultsMask & 1) != 0 ? null : title;
        int resolvedTitleRes = (defaultsMask & 2) != 0 ? 0 : titleRes;
        this.title = resolvedTitle;
        this.titleRes = resolvedTitleRes;
        this.callback = callback;
    }

    @Override
    public void setUpDialog(Activity activity) {
        super.setUpDialog(activity);
        View clickCatcher = getDialog().findViewById(R.id.click_catcher);
        if (clickCatcher != null) {
            clickCatcher.setOnClickListener(new ActionClickListener3(this, 2));
        }
        TextView titleView = (TextView) getDialog().findViewById(R.id.title);
        // An explicit title string takes precedence over titleRes, and a titleRes of 0 means there
        // is no resource.
        String titleText = title;
        if (titleText == null) {
            int titleRes = this.titleRes;
            if (titleRes != 0) {
                titleText = activity.getString(titleRes);
            } else {
                titleText = null;
            }
        }
        if (titleText == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(titleText);
        }
        NumberPicker[] pickers = {(NumberPicker) getDialog().findViewById(R.id.digit1),
                (NumberPicker) getDialog().findViewById(R.id.digit2),
                (NumberPicker) getDialog().findViewById(R.id.digit3),
                (NumberPicker) getDialog().findViewById(R.id.digit4)};
        for (int i = 0; i < 4; i++) {
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(9);
            pickers[i].setOnValueChangedListener(new PickerValueListener(this, pickers));
            pickers[i].setWrapSelectorWheel(true);
        }
        getDialog().setOnKeyListener(new PickerKeyListener(pickers, this));
        // Shown only after every picker and listener has been set up.
        getDialog().show();
    }

    public final void submitDigits(NumberPicker[] pickers) {
        Collection collection = new ArrayList<>(pickers.length);
        for (NumberPicker picker : pickers) {
            // Each value is added as a Short, so it prints as a plain digit. Pickers reading 0, 4,
            // 0, 7 give "0407", keeping the leading zero.
            collection.add((short) picker.getValue());
        }
        // An empty separator, prefix and postfix with no limit (-1) concatenate the digits
        // directly.
        String digits = CollectionsKt.joinToString(collection, "", "", "", -1, "...", null);
        // If the callback returns false, the dialog stays open and the pickers keep their values.
        if (callback.invoke(digits).booleanValue()) {
            getDialog().dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.number_input4_widget;
    }
}
