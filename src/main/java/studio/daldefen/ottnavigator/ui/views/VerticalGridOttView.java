package studio.daldefen.ottnavigator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

/**
 * The vertical grid the guide builds for each side-by-side column. The mask constructor is the
 * default-argument form its callers use: bit 2 drops attrs and bit 4 the style.
 */
public final class VerticalGridOttView extends VerticalGridView {
    public VerticalGridOttView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalGridOttView(Context context, AttributeSet attrs, int defStyle, int mask) {
        super(context, (mask & 2) != 0 ? null : attrs);
    }
}
