package app.ui.details;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

/**
 * The overlay's height in pixels, read once by the lazy edge zone that holds it, so the overlay must
 * be laid out before the first touch.
 */
public final class ViewHeightProvider extends Lambda implements Function0 {
    public final PlayerLayerOverlayView view;

    public ViewHeightProvider(PlayerLayerOverlayView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return view.getHeight();
    }
}
