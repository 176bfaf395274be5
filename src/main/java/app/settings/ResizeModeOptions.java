/*
 * Builds the resize-mode choice map from stored string keys to labels, eight entries kept in
 * display order.
 */
package app.settings;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.player3.OttApplication;
import java.util.Map;
import wl.beast.reloaded.R;

public final class ResizeModeOptions extends Lambda<Map<String, String>> implements Function1<ProviderContext, Map<String, String>> {
    public static final ResizeModeOptions INSTANCE = new ResizeModeOptions();

    public ResizeModeOptions() {
        super(1);
    }

    /**
     * Fit is also the string ResizeFitAction writes to prefAspectRatio.
     */
    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        // Fit, Fill, Zoom, ZoomIn and shrink get localized labels; to169, to219 and to189 use
        // fixed ratio labels joined by an arrow, e.g. to169 reads 4:3 to 16:9.
        return MapsKt.mapOf(
            new Pair<>("Fit", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_fit)),
            new Pair<>("Fill", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_fill)),
            new Pair<>("Zoom", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_zoom)),
            new Pair<>("ZoomIn", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_zoom_in)),
            new Pair<>("to169", "4:3\u219216:9"),
            new Pair<>("to219", "21:9\u219216:9"),
            new Pair<>("to189", "16:9\u219218:9"),
            new Pair<>("shrink", OttApplication.getInstance().getString(R.string.cfg_zoom_shrink))
        );
    }
}
