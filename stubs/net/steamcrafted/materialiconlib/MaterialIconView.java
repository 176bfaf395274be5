// Stand-in for net.steamcrafted.materialiconlib.MaterialIconView: an ImageView showing its icon as a plain solid shape.
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {
    private MaterialDrawableBuilder.IconValue icon;
    private int color = 0xFF000000;

    public MaterialIconView(Context context) {
        this(context, null);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library's own default colour is black, set over by its layout attribute; the layouts here
     * carry none, so where a caller sets no colour the icon takes the theme's text colour and reads
     * on the screen's background as the text beside it does.
     */
    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        color = theme.getColor(0, color);
        theme.recycle();
    }

    public void setIcon(MaterialDrawableBuilder.IconValue icon) {
        this.icon = icon;
        update();
    }

    /** Picks the icon by its number in the icon set. */
    public void setIcon(int iconNumber) {
        MaterialDrawableBuilder.IconValue[] values = MaterialDrawableBuilder.IconValue.values();
        setIcon(values[Math.abs(iconNumber) % values.length]);
    }

    public void setColor(int color) {
        this.color = color;
        update();
    }

    private void update() {
        if (icon == null) {
            setImageDrawable(null);
            return;
        }
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setImageDrawable(MaterialDrawableBuilder.build(icon, color, size));
    }
}
