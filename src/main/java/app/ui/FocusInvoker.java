/*
 * Adapts a no-argument callback to a focus listener that runs it each time the view gains focus
 * and does nothing when focus is lost.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;


public final class FocusInvoker implements View.OnFocusChangeListener {
    public final Function0<Unit> callback;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Function0<Unit> function0 = callback;
        if (hasFocus) {
            function0.invoke();
        }
    }

    public FocusInvoker(Function0<Unit> function0) {
        this.callback = function0;
    }
}
