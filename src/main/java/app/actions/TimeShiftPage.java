/*
 * Shows a bottom sheet of the offsets -12 to 12 and marks the row equal to offset. Choosing a row
 * passes its integer to a SaveIntSettingAction bound to the owning ProviderSettings, and the sheet
 * gets a ResetAction for the same settings.
 */
package app.actions;

import app.ui2.BottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.beast.reloaded.R;

public final class TimeShiftPage extends Lambda implements Function0 {
    /**
     * Compared as an int, so an offset outside -12..12, such as 14, leaves no row selected.
     */
    public final int offset;
    public final ProviderSettings settings;

    public TimeShiftPage(int i7, ProviderSettings providerSettings) {
        super(0);
        this.offset = i7;
        this.settings = providerSettings;
    }

    @Override
    public Object invoke() {
        String title = app.strings.StringResources.get(R.string.cfg_time_shift_from_utc, -5947231190950770232L);
        ProviderSettings providerSettings = this.settings;
        ResetAction resetAction = new ResetAction(providerSettings);
        BottomSheet bottomSheet2 = new BottomSheet(title, resetAction, false, 4);
        // The bounds are -12 inclusive and 13 exclusive, which gives 25 rows with zero in the
        // middle.
        for (int i7 = -12; i7 < 13; i7++) {
            String label = String.valueOf(i7);
            Boolean selected = i7 == this.offset;
            ProviderSettings target = this.settings;
            BottomSheet.addItem(bottomSheet2, label, 0, null, 0, null, false, false, null, null, null, null, selected, false, null, null, null, null, null, new SaveIntSettingAction(target, i7), 260094);
        }
        bottomSheet2.present(this.settings.activity);
        return Unit.INSTANCE;
    }
}
