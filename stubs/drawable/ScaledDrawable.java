// Stand-in for Fresco's scale-type drawable (drawable.ScaledDrawable): the image layer of a SimpleDraweeView, fitted by its scale type.
package drawable;

import android.widget.ImageView;

public class ScaledDrawable {
    private final ImageView view;
    public Scaling.ScaleType scaleType;
    public Object scaleState;

    public ScaledDrawable(ImageView view) {
        this.view = view;
    }

    /** Applies the scale type to the view. */
    public void updateBounds() {
        if (scaleType != null) {
            view.setScaleType(scaleType.toImageViewType());
        }
    }

    public void invalidateSelf() {
        view.invalidate();
    }
}
