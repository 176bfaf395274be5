package app.settings;

import app.player3.OttApplication;
import collections.ListUtils2;
import core.Pair2;
import functions.Function1;
import java.util.Map;
import lambdas.LambdaBase;
import wl.beast.reloaded.R;

/**
 * Keys are the stored values. The first four entries and "shrink" use translated resources, while
 * the three ratio entries have literal labels such as "4:3→16:9" that are not localized.
 * ResizeFitAction writes "Fit", so that key must stay.
 */
public final class ResizeModeOptions extends LambdaBase implements Function1<ProviderContext, Map<String, String>> {
    public static final ResizeModeOptions INSTANCE = new ResizeModeOptions();

    public ResizeModeOptions() {
        super(1);
    }

    @Override public Map<String, String> invoke(ProviderContext providerContext) {
        return ListUtils2.mapOf(
            new Pair2<>("Fit", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_fit)),
            new Pair2<>("Fill", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_fill)),
            new Pair2<>("Zoom", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_zoom)),
            new Pair2<>("ZoomIn", OttApplication.getInstance().getString(R.string.settings_player_resize_mode_zoom_in)),
            new Pair2<>("to169", "4:3\u219216:9"),
            new Pair2<>("to219", "21:9\u219216:9"),
            new Pair2<>("to189", "16:9\u219218:9"),
            new Pair2<>("shrink", OttApplication.getInstance().getString(R.string.cfg_zoom_shrink))
        );
    }
}
