/*
 * Whenever any picker's value changes, resubmits the whole pickers array to the owning dialog and
 * ignores the old and new values passed in.
 */
package app.ui2;

import android.widget.NumberPicker;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final NumberPicker[] pickers;
    public final NumberInputDialog owner;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        owner.submitDigits(pickers);
    }

    public PickerValueListener(NumberInputDialog owner, NumberPicker[] pickers) {
        this.owner = owner;
        this.pickers = pickers;
    }
}
