/*
 * Loads the SETTINGS snapshot and returns its values map. It falls back to an empty map when there
 * is no snapshot or its map is null, so BuildIeMappingAction always gets a map to query.
 */
package app.background.tasks;

import kotlin.collections.MapsKt;
import app.store.ExportKey;
import app.store.SettingsSnapshot;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProvideSettingsMapAction extends Lambda implements Function0 {
    public static final ProvideSettingsMapAction INSTANCE = new ProvideSettingsMapAction();

    @Override
    public Object invoke() {
        Map map;
        SettingsSnapshot snapshot = ExportKey.SETTINGS.load();
        if (snapshot != null) {
            map = snapshot.values;
            if (map != null) {
                return map;
            }
        }

        map = MapsKt.emptyMap();
        return map;
    }

    public ProvideSettingsMapAction()
    {
        super(0);
    }
}
