/*
 * Reads the DETAILS_HIDDEN boolean setting when invoked. The single INSTANCE backs a lazy field,
 * so the value is read once per view and later setting changes are not seen there.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;



public final class DetailsHiddenSupplier extends Lambda implements Function0 {
    public static final DetailsHiddenSupplier INSTANCE = new DetailsHiddenSupplier();

    public DetailsHiddenSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getBoolean(AppSettings.DETAILS_HIDDEN, false, 1, null);
    }
}
