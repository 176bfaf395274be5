package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;



/**
 * Reads the SHOW_EXTENDED_INFO boolean setting when invoked. The single INSTANCE backs a lazy
 * field, so each view reads it once and uses it to gate all extended show details.
 */
public final class ShowInfoEnabledSupplier extends Lambda implements Function0 {
    public static final ShowInfoEnabledSupplier INSTANCE = new ShowInfoEnabledSupplier();

    public ShowInfoEnabledSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.SHOW_EXTENDED_INFO, false, 1, null);
    }
}
