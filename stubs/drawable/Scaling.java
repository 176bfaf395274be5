// Stand-in for Fresco's scaling types (drawable.Scaling): how the image of a SimpleDraweeView is fitted into it.
package drawable;

import android.widget.ImageView;

public final class Scaling {

    /** A way of fitting the image into the view. */
    public interface ScaleType {
        ImageView.ScaleType toImageViewType();
    }

    /** Fits the whole image, centred. */
    public static final class DefaultType implements ScaleType {
        public static final DefaultType INSTANCE = new DefaultType();

        @Override
        public ImageView.ScaleType toImageViewType() {
            return ImageView.ScaleType.FIT_CENTER;
        }
    }
}
