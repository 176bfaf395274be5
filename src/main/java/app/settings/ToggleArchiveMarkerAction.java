/*
 * Makes the player overlay's archive marker match the stored archiveMarker setting, reading the
 * setting each time it runs.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerLayerOverlayView;

public final class ToggleArchiveMarkerAction extends Lambda implements Function1 {
    public static final ToggleArchiveMarkerAction INSTANCE = new ToggleArchiveMarkerAction();

    public ToggleArchiveMarkerAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ProviderContext providerContext = (ProviderContext) o;
        // Any activity other than a PlayerActivity leaves both the activity and the overlay layer
        // null, so nothing is read or changed.
        PlayerActivity activity = (providerContext.activity instanceof PlayerActivity ? (PlayerActivity) providerContext.activity : null);

        PlayerLayerOverlayView overlayLayer = null;
        if (activity != null) {
            overlayLayer = activity.getOverlayLayer();
        }
        if (overlayLayer != null) {
            // The overlay gets the stored value rather than a flipped one, so repeated calls leave
            // the marker in the same state.
            boolean bl = AppSettings.getBoolean(AppSettings.archiveMarker, false, 1, null);
            overlayLayer.setShowArchiveMarker(bl);
        }

        return Unit.INSTANCE;
    }
}
