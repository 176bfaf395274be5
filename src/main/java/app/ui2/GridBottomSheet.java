/*
 * Bottom-sheet dialog whose layout depends on the inherited immersive flag and the vertical
 * option, and which runs onShow before showing itself.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;

import wl.beast.reloaded.R;

public class GridBottomSheet extends BaseDialog {
    public final boolean vertical;
    public final Function0<Unit> onShow;

    public GridBottomSheet(boolean vertical, Function0<Unit> onShow) {
        super(8);
        this.vertical = vertical;
        this.onShow = onShow;
    }

    @Override
    public int getLayoutId() {
        // Immersive mode takes the vertical layout even when vertical is false.
        if (this.immersive) {
            return R.layout.bottom_sheet_vertical;
        }
        return this.vertical ? R.layout.bottom_sheet_grid_l : R.layout.bottom_sheet_grid;
    }

    @Override
    public void setUpDialog(Activity activity) {
        super.setUpDialog(activity);
        // onShow runs after the base setup and before the dialog is shown.
        this.onShow.invoke();
        getDialog().show();
    }
}
