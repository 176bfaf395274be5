// Stand-in for Fresco's drawee hierarchy (generic.DraweeHierarchy): the layers of a SimpleDraweeView; here only its image layer.
package generic;

import android.widget.ImageView;

import drawable.ScaledDrawable;

public class DraweeHierarchy {
    private final ScaledDrawable image;

    public DraweeHierarchy(ImageView view) {
        this.image = new ScaledDrawable(view);
    }

    /** The layer at the index; the stand-in has one layer, the image. */
    public ScaledDrawable getScaledDrawable(int index) {
        return image;
    }
}
