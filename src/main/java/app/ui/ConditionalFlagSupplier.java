/*
 * Supplies a Boolean that is true only when the constructor flag is set and the KEY_FOCUS_SETTING
 * toggle is on, read at invoke time.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;



public final class ConditionalFlagSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public final boolean enabled;

    public ConditionalFlagSupplier(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }

    @Override // Function0
    public Boolean invoke() {
        return Boolean.valueOf(enabled && AppSettings.getToggle(AppSettings.KEY_FOCUS_SETTING, false, 1, null));
    }
}
