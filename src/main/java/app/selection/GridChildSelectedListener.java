package app.selection;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.GridController;

/**
 * Hands the leanback grid's selection changes to the controller's callbacks, as TapListener does
 * for taps on the plain RecyclerView.
 */
public final class GridChildSelectedListener implements OnChildSelectedListener {
    public final GridController<Object> host;

    public GridChildSelectedListener(GridController<?> controller) {
        this.host = (GridController<Object>) controller;
    }

    @Override
    public void onChildSelected(ViewGroup parent, View view, int position, long id) {
        Function2<Integer, Integer, Unit> onPositionChanged = host.onPositionChanged;
        if (onPositionChanged != null) {
            onPositionChanged.invoke(position, host.items.b());
        }
        // The item callback runs only for a real position.
        if (position != -1) {
            Function1<Object, Unit> onItemSelected = host.onItemSelected;
            if (onItemSelected != null) {
                onItemSelected.invoke(host.items.a(position));
            }
        }
    }
}
