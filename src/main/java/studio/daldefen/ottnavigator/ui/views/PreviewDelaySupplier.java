/*
 * Reads the PREVIEW_DELAY integer setting when invoked. The single INSTANCE backs a lazy field, so
 * the delay is read once per view and is later used as milliseconds.
 */
package studio.daldefen.ottnavigator.ui.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.settings.AppSettings;



public final class PreviewDelaySupplier extends Lambda implements Function0 {
    public static final PreviewDelaySupplier INSTANCE = new PreviewDelaySupplier();

    public PreviewDelaySupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return AppSettings.getInt(AppSettings.PREVIEW_DELAY, false, 1, null);
    }
}
