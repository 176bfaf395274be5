/*
 * Ties the soft keyboard to focus. The view that gains focus asks for the keyboard, and losing
 * focus hides it from that view's window token.
 */
package app.ui2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusChangeListener implements View.OnFocusChangeListener {

	public final SearchDialog owner;

	public FocusChangeListener(SearchDialog searchDialog) {
		this.owner = searchDialog;
	}

	@Override
	public final void onFocusChange(View view, boolean z) {
		// The input method service is fetched from the owner's activity on every focus change.
		// "input_method" is the Context.INPUT_METHOD_SERVICE name.
		InputMethodManager inputMethodManager = (InputMethodManager) owner.activity.getSystemService("input_method");

		if (!z) {
			inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} else {
			inputMethodManager.showSoftInput(view, 0);
		}
	}
}
