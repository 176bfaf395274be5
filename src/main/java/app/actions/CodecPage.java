/*
 * Shows a bottom sheet that lists every codec in AppSettings.codecs and marks as selected the row
 * whose map key equals selectedKey. Each row gets a SavePreferenceLambda that holds the row's own
 * key, the currently selected key and the owning ProviderSettings. The sheet itself gets a
 * ReloadAction built on the same settings, and it is presented on that settings' activity.
 * ProviderSettings.populate creates an instance with the account's stored codec key and attaches
 * it to the codec row.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.settings.AppSettings;
import app.strings.StringDecoder;
import app.ui2.BottomSheet;

import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class CodecPage extends Lambda implements Function0 {
    /**
     * The codec key currently stored for the account. Each map key is compared to it by value to
     * choose the one selected row, so a key missing from the map leaves every row unselected.
     */
    public final String selectedKey;
    public final ProviderSettings settings;

    public CodecPage(String str, ProviderSettings providerSettings) {
        super(0);
        this.selectedKey = str;
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.settings_codec, -5947230855943321144L);
        ProviderSettings providerSettings = this.settings;
        ReloadAction reloadAction = new ReloadAction(providerSettings);
        BottomSheet bottomSheet3 = new BottomSheet(title, reloadAction, false, 4);
        Objects.requireNonNull(AppSettings.Companion);
        for (Map.Entry<String, Pair<Integer, Integer>> entry4 : AppSettings.codecs.entrySet()) {
            String str = entry4.getKey();
            // The second element of each codec pair is a string resource id. A value of zero means
            // there is no resource, so the label comes from a fixed decoded string instead of a
            // resource lookup.
            int i7 = ((Number) entry4.getValue().getSecond()).intValue();
            String label;
            if (i7 == 0) {
                label = StringDecoder.decode(-5947231010562143800L);
            }
            else {
                label = app.strings.StringResources.get(i7, -5947231014857111096L);
            }
            // Intrinsics.areEqual is null-safe, so a null selectedKey marks no row instead of
            // throwing.
            Boolean selected = Intrinsics.areEqual(this.selectedKey, str);
            String current = this.selectedKey;
            ProviderSettings target = this.settings;
            // Each row's callback captures that row's own key as well as the key selected when the
            // sheet was built, so the callback has both the new and the old choice.
            BottomSheet.addItem(bottomSheet3, label, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null, null, new SavePreferenceLambda(str, current, target), 260094);
        }
        // The sheet is presented only after the loop has added a row for every codec entry.
        bottomSheet3.present(this.settings.activity);
        return Unit.INSTANCE;
    }
}
