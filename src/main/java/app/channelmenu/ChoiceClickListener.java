/*
 * Click listener whose mode chooses the action. Mode 0 forwards the clicked view to a Function1.
 * Any other mode treats the target as a RepositionWidget, reports its index if it moved, and then
 * dismisses it.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function1;
import android.view.View;

import app.strings.StringDecoder;
import app.ui2.RepositionWidget;

public final class ChoiceClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    /**
     * The target must match the mode: a Function1 for 0 and a RepositionWidget otherwise. A
     * mismatch makes onClick fail with a ClassCastException.
     */
    public ChoiceClickListener(Object object, int n) {
        this.mode = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Function1 callback = (Function1) this.target;
                int n = ProviderEditFragment.zero;
                StringDecoder.decode(-5947211739043886648L);
                callback.invoke(view);
                return;
            }
            default: {
                RepositionWidget repositionWidget = (RepositionWidget) this.target;
                // Report the new position only when it differs from the original one
                if (repositionWidget.index != repositionWidget.items.indexOf(repositionWidget.selected)) {
                    repositionWidget.callback.invoke(repositionWidget.index);
                }
                repositionWidget.dismissIfShowing();
                return;
            }
        }
    }
}
