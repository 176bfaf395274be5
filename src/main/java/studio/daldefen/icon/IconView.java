package studio.daldefen.icon;

import android.content.Context;
import android.util.AttributeSet;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * The icon view of the bottom sheets and icon buttons: shows the icon picked by its code in the
 * icon set, through MaterialIconView.
 */
public class IconView extends MaterialIconView {
    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
