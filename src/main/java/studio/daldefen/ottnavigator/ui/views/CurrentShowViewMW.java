/*
 * Same current-programme row, inflated from current_show_view_mw; the base constructor calls the
 * override below.
 */
package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import wl.beast.reloaded.R;

public final class CurrentShowViewMW extends CurrentShowView {

    public CurrentShowViewMW(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.current_show_view_mw;
    }
}
