/*
 * Shows a bottom sheet with the connection counts 1 through 10 and marks the row whose text equals
 * selectedValue. Choosing a row passes its integer to a SaveIntSettingAction2 bound to the owning
 * ProviderSettings, and the sheet is given an UpdateStateAction for the same settings.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.BottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class MaxConnectionsPage extends Lambda implements Function0 {
    /**
     * Kept as text and compared as text, so "3" selects row 3, while "03" or any value above 10
     * selects no row.
     */
    public final String selectedValue;
    public final ProviderSettings settings;

    public MaxConnectionsPage(String str, ProviderSettings providerSettings) {
        super(0);
        this.selectedValue = str;
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.max_connections, -5947232397836580408L);
        ProviderSettings providerSettings = this.settings;
        UpdateStateAction reloadAction = new UpdateStateAction(providerSettings);
        BottomSheet bottomSheet3 = new BottomSheet(title, reloadAction, false, 4);
        // The bounds give exactly ten rows: 1 is inclusive and 11 is exclusive.
        for (int i7 = 1; i7 < 11; i7++) {
            String label = String.valueOf(i7);
            // The loop integer is turned into a string for the comparison, so it matches the way
            // the value is stored.
            Boolean selected = Intrinsics.areEqual(this.selectedValue, String.valueOf(i7));
            ProviderSettings target = this.settings;
            BottomSheet.addItem(bottomSheet3, label, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null, null, new SaveIntSettingAction2(target, i7), 260094);
        }
        bottomSheet3.present(this.settings.activity);
        return Unit.INSTANCE;
    }
}
