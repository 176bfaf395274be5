/*
 * Adapts a three-argument function to View.OnKeyListener. The view, the boxed key code and the
 * event go to the function, and its non-null Boolean result is returned as whether the key was
 * consumed.
 */
package app.channelmenu;

import kotlin.jvm.functions.Function3;
import android.view.KeyEvent;
import android.view.View;


public final class KeyEventRelay implements View.OnKeyListener {
    public final Function3 getStackItemIndexWithConnection;

    public KeyEventRelay(Function3 triConsumerAction3) {
        this.getStackItemIndexWithConnection = triConsumerAction3;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View p0, int p1, KeyEvent p2) {
        return ((Boolean) this.getStackItemIndexWithConnection.invoke(p0, Integer.valueOf(p1), p2)).booleanValue();
    }
}
