/*
 * Shows a bottom sheet of stream technology choices from techs, using the map values as labels and
 * marking the row whose key equals selectedKey. Each row gets an UpdatePreferenceAction that holds
 * its own key, the previously selected key and the owning ProviderSettings. The sheet gets an
 * UpdateAction for the same settings.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.BottomSheet;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class StreamTechPage extends Lambda implements Function0 {
    /**
     * Maps a stored key to its display label. Keys are what get saved and values are what the rows
     * show.
     */
    public final Map<String, String> techs;
    public final String selectedKey;
    public final ProviderSettings settings;

    public StreamTechPage(Map<String, String> map, String str, ProviderSettings providerSettings) {
        super(0);
        this.techs = map;
        this.selectedKey = str;
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.cfg_stream_tech, -5947231405699135032L);
        ProviderSettings providerSettings = this.settings;
        UpdateAction reloadAction = new UpdateAction(providerSettings);
        BottomSheet bottomSheet3 = new BottomSheet(title, reloadAction, false, 4);
        // Rows follow the map's iteration order, which for the map built in populate is the order
        // the three pairs were declared in.
        for (Map.Entry<String, String> entry : this.techs.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A null-safe comparison: a stored key absent from techs marks no row.
            Boolean selected = Intrinsics.areEqual(this.selectedKey, key);
            String current = this.selectedKey;
            ProviderSettings target = this.settings;
            BottomSheet.addItem(bottomSheet3, value, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null, null, new UpdatePreferenceAction(key, current, target), 260094);
        }
        bottomSheet3.present(this.settings.activity);
        return Unit.INSTANCE;
    }
}
