// Stand-in for androidx.leanback.widget.OnChildSelectedListener: told when a grid's selected item changes.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

public interface OnChildSelectedListener {
    void onChildSelected(ViewGroup parent, View view, int position, long id);
}
