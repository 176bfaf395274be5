/*
 * Adapts a three-argument function to View.OnKeyListener by boxing the key code and unboxing the
 * result, which must be a non-null Boolean.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function3;
import android.view.KeyEvent;
import android.view.View;


public final class KeyEventListener implements View.OnKeyListener {
    public final Function3 onKey;

    public KeyEventListener(Function3 onKey) {
        this.onKey = onKey;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View p0, int p1, KeyEvent p2) {
        return ((Boolean) this.onKey.invoke(p0, Integer.valueOf(p1), p2)).booleanValue();
    }
}
